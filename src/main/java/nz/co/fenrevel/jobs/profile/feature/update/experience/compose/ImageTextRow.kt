/*
 * Draws one full-width form row: an icon, a label, and a value pushed to the far end, with an 8dp
 * gap and a 1dp divider below. The caller's modifier is applied to the outer column before
 * fillMaxWidth, so a modifier such as clickable covers the whole block, divider included.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun ImageTextRow(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    valueText: String,
    contentDescription: String?,
){
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative to accessibility services.
            Image(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
            )
            Spacer(modifier = Modifier.width(16.dp))
            TGBody(text = text)
            // Takes all the width left after the icon, the gap and the label, which pushes the
            // value to the end edge; an empty value leaves the row as a bare label.
            Spacer(modifier = Modifier.weight(1f))
            TGBody(
                text = valueText,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Divider(
            modifier = Modifier.padding(),
            color = bluffoyster20,
            thickness = 1.dp,
        )
    }
}
