package nz.co.fenrevel.media.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import nz.co.fenrevel.media.data.ThreeDTour

/**
 * A tour is rendered only as its still photoUrl image, with no loading or error content, scaled as
 * the caller chooses.
 */
@Composable
fun ThreeDTourView(
    threeDTour: ThreeDTour,
    contentScale: ContentScale
) {
    SubcomposeAsyncImage(
        model = threeDTour.photoUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    ) {
        SubcomposeAsyncImageContent()
    }
}
