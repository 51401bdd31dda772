/*
 * Shows a video as a clickable card that holds its full-size image with a play icon centred on
 * top. The caller supplies a drawable resource id, used both while the image loads and if loading
 * fails. The caller also supplies a callback that receives the same VideoMedia when the card is
 * clicked.
 */
package nz.co.fenrevel.fenrevel.ui.ldp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.ui.R as FenreVelR
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun VideoSection(
    videoMedia: VideoMedia,
    placeholder: Int,
    onVideoClick: (VideoMedia) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 1.85 aspect ratio sets the height from the width the caller gives, so 370dp wide gives
    // 200dp tall, and the card reserves its space before the image arrives.
    TGCard(
        modifier = modifier.aspectRatio(1.85f),
        color = TangramTheme.colors.TGCardFill,
        radius = 10.dp,
        elevation = 0.dp,
        onClick = { onVideoClick(videoMedia) }
    ) {
        // Children of the Box are drawn in order, so the play icon declared second sits above the
        // image.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Loads fullSizeImageUrl with a crossfade; Crop scales the image to cover the whole
            // card and trims any overflow instead of leaving bars.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(videoMedia.fullSizeImageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = stringResource(FenreVelR.string.play_video),
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                placeholder = painterResource(placeholder),
                error = painterResource(placeholder),
                contentScale = ContentScale.Crop
            )

            // The icon keeps a fixed 94dp size whatever the card size, and it reuses the
            // play_video description given to the image.
            Image(
                painter = painterResource(nz.co.fenrevel.common.mediaviewer.R.drawable.icon_play),
                contentDescription = stringResource(FenreVelR.string.play_video),
                modifier = Modifier.size(94.dp)
                    .align(Alignment.Center),
            )
        }
    }
}
