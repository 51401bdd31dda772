/*
 * Draws the placeholder shown when a sold property has no photo. A placeholder drawable is centred
 * inside an inner box that the caller shapes. The outer box gets a bluffoyster700 backdrop in dark
 * theme, and in light theme a bottom divider instead.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster700
import nz.norbenex.compose.util.modifyIf

/**
 * The outer modifier places and sizes the whole placeholder, while contentModifier only shapes the
 * inner box. The image therefore centres within the caller's content area rather than the full
 * outer box.
 */
@Composable
internal fun SoldPropertyEmptyPhotoState(
    modifier: Modifier = Modifier,
    contentModifier: Modifier
) {
    val isDark = TangramTheme.colors.isDark

    Box(modifier = modifier.modifyIf(isDark) { background(bluffoyster700) }) {

        Box(modifier = contentModifier) {
            Image(
                painter = painterResource(R.drawable.sold_property_placeholder),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Drawn after the inner box, so the one-pixel-high divider sits over its bottom edge and
        // appears only in light theme.
        if (!TangramTheme.colors.isDark) {
            TGDivider(
                modifier = Modifier
                    .height(1.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }
    }
}
