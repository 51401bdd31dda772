/*
 * Shows a full-width product image of fixed height, loaded asynchronously by Coil, with a
 * crossfade when the URL passed in changes. The remembered currentImage state is the Crossfade
 * target.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

@Composable
fun ProductDetailsHeaderImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageHeight: Dp = 320.dp
) {
    // Set only on first composition, so later imageUrl values reach it only through the assignment
    // inside the Crossfade content.
    var currentImage: String by remember { mutableStateOf(imageUrl) }
    Crossfade(targetState = currentImage) { image ->
        // Keep the crossfade target in step with the latest image URL
        currentImage = imageUrl
        SubcomposeAsyncImage(
            modifier = modifier
                .height(imageHeight)
                .fillMaxWidth(),
            model = image,
            contentDescription = null
        ) {
            // Draws the current painter, and since no loading or error slots are supplied, nothing
            // else is shown.
            SubcomposeAsyncImageContent()
        }
    }
}
