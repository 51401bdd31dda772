/*
 * Shows a circular spinner in the theme's primary colour, centred in a box that fills the
 * available space, while buy-now content loads.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun BuyNowLoading(
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart,
) {
    // align(Center) overrides the box's TopStart alignment for this child only.
    CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center),
        color = LocalTangramColors.current.TGPrimary,
    )
}
