/*
 * Draws a full-width banner row with a logo, a single line of fee text and an info icon that calls
 * onInfoButtonClicked when tapped. The outer row pushes its two children to opposite ends. The
 * inner row is weighted, so it takes all the width the info icon leaves. A long fee text is
 * therefore cut with an ellipsis instead of pushing the info icon off screen.
 */
package nz.co.fenrevel.fenrevel.ui.monetisationexperiment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.icons.TGInfoIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10

@Composable
internal fun MonetisationBuyerProtectionFeeCommerceSection(
    modifier: Modifier = Modifier,
    feeText: String,
    onInfoButtonClicked: () -> Unit,
) {
    // The background is read again on each recomposition: a fixed colour literal in dark theme,
    // bluffoyster10 otherwise.
    val color = if (isSystemInDarkTheme()) {
        Color(0xFF1C1C1E)
    } else {
        bluffoyster10
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f), the outer row measures the info icon first, then gives this row
        // whatever width remains.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGIcon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.buyer_protection_logo),
                contentDescription = "Buyer protection logo",
                tint = TangramTheme.colors.TGPrimary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The ellipsis only appears because maxLines is 1 and the weighted parent caps the
            // width.
            TGBodyCompact(
                text = feeText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Padding comes before clickable, so the 4dp ring lies outside the touch area and only the
        // 16dp icon responds to taps.
        TGInfoIcon(
            modifier = Modifier
                .padding(4.dp)
                .clickable { onInfoButtonClicked() },
            size = 16.dp,
        )
    }
}
