/*
 * Holds one composable slot for an image loaded through Coil's subcompose scope. It shows the
 * loaded image only when the painter reports success, and a centred progress indicator in the
 * theme's primary colour in every other state.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsProductDetailsHeaderImage {
    /**
     * The painter state is read on each composition, so the slot switches from spinner to image
     * once it becomes Success; Empty, Loading and Error all take the spinner branch.
     */
    val lambda1: @Composable (SubcomposeAsyncImageScope) -> Unit = { state ->
        when (state.painter.state) {
            is AsyncImagePainter.State.Success -> state.SubcomposeAsyncImageContent()
            else -> {
                    // Filling the size centres the indicator within the whole image area.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = TangramTheme.colors.TGPrimary
                        )
                    }
                }
            }
    }
}
