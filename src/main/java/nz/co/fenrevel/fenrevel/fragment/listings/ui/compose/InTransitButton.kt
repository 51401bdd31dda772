/*
 * Draws a full-width, rounded, tappable card saying a vehicle is in transit. A column of title and
 * link-style text sits at the left, and a car picture is pinned to the bottom-right corner. The
 * whole row forwards taps to onClick. The picture follows the device's dark mode.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun InTransitButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Padding comes first, so the 16dp side margins stay outside the
    // coloured, tappable area. Clipping comes before background and clickable, so both the fill
    // and the touch ripple keep the 8dp rounded corners.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(FenreVelTheme.motorsColors.availabilityButtonBG)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .padding(start = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.in_transit),
                color = TangramTheme.colors.TGtextPrimarySolid,
                fontWeight = FontWeight.Medium,
                fontSize = 17.sp,
                lineHeight = 20.sp,
            )
            TGBodyBold(
                text = stringResource(id = R.string.dealer_find_out_more),
                color = TangramTheme.colors.TGPrimary,
            )
        }

        // The weighted spacer takes all leftover width, which pushes the picture to the end edge
        // whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        // The picture aligns to the row's bottom while the text column sits at the top. If the
        // text block is taller, the car stays in the lower corner with 28dp below it.
        Image(
            modifier = Modifier
                .padding(bottom = 28.dp)
                .padding(end = 24.dp)
                .align(Alignment.Bottom),
            painter = painterResource(
                if (isSystemInDarkTheme()) {
                    R.drawable.car_in_transit_dark
                } else {
                    R.drawable.car_in_transit_light
                },
            ),
            contentDescription = stringResource(id = R.string.car),
        )
    }
}
