package nz.co.fenrevel.media.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import nz.co.fenrevel.media.data.InstavidSpin

/**
 * Display the photo of a particular instavid item.
 *
 * @param instavidSpin the instavid item
 * @param contentScale how the photo is scaled within its bounds
 */
@Composable
fun InstavidSpinView(
    instavidSpin: InstavidSpin,
    contentScale: ContentScale,
) {
    // Only the item's pre-built photo is shown, not an interactive 360 view.
    SubcomposeAsyncImage(
        model = instavidSpin.photoUrl,
        contentDescription = null,
        contentScale = contentScale,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The content slot renders only the loaded image, so loading and error states draw nothing
        // here.
        SubcomposeAsyncImageContent()
    }
}
