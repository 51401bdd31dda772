package nz.co.fenrevel.feature.koru.purchase.makeoffer.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Full screen circular loading indicator that is centred on screen.
 *
 * @param modifier Additional modifiers applied to the background of the screen.
 */
@Composable
fun MakeOfferLoading(modifier: Modifier = Modifier) {
    // The box fills the whole screen; its TopStart alignment is overridden for the indicator by
    // its own Center alignment.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Colour comes from the Tangram theme, so a theme must be provided above this composable.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = LocalTangramColors.current.TGPrimary,
        )
    }
}
