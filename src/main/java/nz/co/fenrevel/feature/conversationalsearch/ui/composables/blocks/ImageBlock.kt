/*
 * Shows a server-driven image that Coil loads asynchronously, fades it in once loading succeeds,
 * and puts an optional caption below it. The painter's state sets a remembered flag, the flag
 * drives an animated alpha, and the image is drawn with that alpha.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodySmall

@Composable
fun ImageBlock(
    modifier: Modifier = Modifier,
    block: Block.ImageBlock,
) {
    // The image and caption stack from the top, aligned to the start edge. The caller's modifier
    // applies only to this column, not to the image.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // State to track if the image has loaded
        var hasLoaded by remember { mutableStateOf(false) }

        // Create an AsyncImagePainter
        val painter = rememberAsyncImagePainter(
            ImageRequest
                .Builder(LocalContext.current)
                .data(data = block.url)
                .build(),
        )

        // Update hasLoaded state when the painter state changes
        LaunchedEffect(painter.state) {
            // Only a Success state sets the flag, so while the image is loading, or if it fails or
            // is empty, it stays at alpha 0.
            if (painter.state is AsyncImagePainter.State.Success) {
                // The flag is never set back to false, so later painter state changes do not fade
                // the image out again.
                hasLoaded = true
            }
        }

        // Animate alpha when the image loads
        val alpha by animateFloatAsState(
            targetValue = if (hasLoaded) 1f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "image_fade",
        )

        // Blank alt text gives a null content description, so accessibility services treat the
        // image as decorative. The image fills the width, is capped at 320 dp tall, and is scaled
        // to fit without cropping.
        Image(
            painter = painter,
            contentDescription = block.alt.ifBlank { null },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 320.dp)
                .alpha(alpha),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Fit,
        )

        // Display the description caption if it is not null
        if (block.description != null) {
            TG2BodySmall(text = block.description)
        }
    }
}
