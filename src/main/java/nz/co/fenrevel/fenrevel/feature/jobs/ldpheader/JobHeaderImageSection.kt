/*
 * Composable that shows a job listing's header image, loaded from a URL with Coil, inside a
 * full-width row fixed at 135 dp tall and aligned to the top start.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.ldpheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.R

@Composable
fun JobHeaderImageSection(
    modifier: Modifier = Modifier,
    imageUrl: String?
) {
    Row(
        modifier = modifier
            .height(135.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image fills the row and is scaled to match the row's height while keeping its aspect
        // ratio, so its width follows the image's proportions rather than the row's; the no-photo
        // drawable shows while the request is in progress.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.no_photo_jobs),
            contentScale = ContentScale.FillHeight
        )
    }
}
