/*
 * Draws a rounded, tinted banner row with a brand icon, a partner caption and a tappable "learn
 * more" caption, set in from both sides by an outer Box. The only interaction is the learn-more
 * caption, which passes taps to the caller's onPropertyPartnerTapped callback.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple20
import nz.norbenex.compose.theme.blurple400

@Composable
fun PropertyPartnerCTA(
    onPropertyPartnerTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
        // The clip comes before the background so the tint fills only the rounded 8dp shape, and
        // the inner padding comes after both so it sits inside the tinted area.
        Row(
            modifier
                .clip(shape = RoundedCornerShape(8.dp))
                .background(blurple20)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.property_brandmark_icon),
                contentDescription = ""
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Weight 1f gives this caption all the width left after the icon, the spacer and the
            // learn-more caption, which pushes learn-more to the row's end edge.
            TGCaption(
                text = stringResource(R.string.property_partner),
                modifier = Modifier.weight(1f),
                color = blurple400
            )

            // Padding is placed before clickable, so the 16dp start gap lies outside the tap
            // target and only the text area triggers the callback.
            TGCaption(
                text = stringResource(R.string.learn_more),
                modifier = Modifier.padding(start = 16.dp).clickable { onPropertyPartnerTapped() },
                color = TangramTheme.colors.TGPrimary
            )
        }
    }
}
