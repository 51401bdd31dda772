/*
 * Holds a reusable content lambda for a Coil subcompose image: it shows the image itself or a
 * small themed spinner while loading or after an error.
 */
package nz.co.fenrevel.koru.sell.view.payment

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import nz.norbenex.compose.theme.TangramTheme

object `ComposableSingletons$SellPaymentSelectionViewKt` {

    /**
     * Runs in the image scope, so painter is that image's painter and its current state picks the
     * branch on each recomposition.
     */
    internal val imageContentOrSpinner: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        val state = painter.state
        if (state !is AsyncImagePainter.State.Loading && state !is AsyncImagePainter.State.Error) {
            // Reached for the Empty and Success states.
            SubcomposeAsyncImageContent()
        } else {
            // Small spinner while the image is loading or could not be loaded
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = TangramTheme.colors.TGPrimary
            )
        }
    }
}
