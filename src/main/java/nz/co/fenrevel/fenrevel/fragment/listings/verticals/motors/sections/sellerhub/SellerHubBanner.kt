/*
 * Draws a promotional seller-hub card: a bordered surface card holding a row with a text column on
 * the left and a round illustration on the right. The column stacks a title, a subtitle in the
 * secondary text colour and a chip. The caller's onClick is wired only to that chip, so taps
 * elsewhere on the card do nothing here.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.sellerhub

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellerHubBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier is extended rather than replaced, so fillMaxWidth is added after
    // whatever it already sets.
    TGCard(modifier = modifier.fillMaxWidth(),
        color = TangramTheme.colors.TGSurface,
        16.dp,
        4.dp,
        border = BorderStroke(
            2.dp, Color(0xFFA0A7ED)
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the 16dp spacer and the fixed
            // 80dp image, so long strings wrap instead of pushing the image out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGHeader3(
                    text = stringResource(R.string.seller_hub_banner_title)
                )
                TGBodyCompact(
                    text = stringResource(R.string.seller_hub_banner_subtitle),
                    color = TangramTheme.colors.TGtextSecondary,
                )
                Spacer(Modifier.height(16.dp))
                TGChip(
                    text = stringResource(R.string.seller_hub_banner_cta),
                    style = TangramTheme.typography.bodyCompactBold,
                    onClick = onClick
                )
            }
            Spacer(Modifier.width(16.dp))
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it, and clip crops the 80dp square to a circle.
            Image(
                painter = painterResource(id = R.drawable.seller_hub_banner_illustration),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
            )
        }
    }
}
