/*
 * Shows a placeholder for a sold property that has no photo. The placeholder image is centred
 * inside an inner box sized by contentModifier. That box sits inside an outer box shaped by
 * modifier. In dark theme the outer box gets a dark background. In light theme a 1dp divider is
 * drawn along its bottom edge instead, so exactly one of the two treatments applies.
 */
package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster700
import nz.norbenex.compose.util.modifyIf

@Composable
fun SoldPropertyEmptyPhotoState(modifier: Modifier = Modifier, contentModifier: Modifier) {
    Box(
        modifier = modifier
            .modifyIf(TangramTheme.colors.isDark) {
                // Only applied when the theme reports dark colours; otherwise the outer box keeps
                // whatever background modifier gives it.
                background(bluffoyster700)
            }
    ) {
        Box(
            modifier = contentModifier
        ) {
            Image(
                painter = painterResource(id = R.drawable.sold_property_placeholder),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // This is the inverse of the modifyIf condition, so light theme gets the divider and no
        // background.
        if (!TangramTheme.colors.isDark) {
            // Drawn after the inner box, so it appears over the image box, pinned to the outer
            // box's bottom edge.
            TGDivider(
                modifier = Modifier
                    .height(1.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }
    }
}
