/*
 * Shows a listing's video as a titled card that hosts a classic Android view inside Compose. The
 * factory builds the hosted view once, each update hands it the current video, and a tap on it is
 * passed back to the caller as the tapped media.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.videosection

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard

@Composable
fun VideoView(
    video: VideoMedia,
    onPlayVideoClick: (VideoMedia) -> Unit
) {
    Column(
        modifier = Modifier.padding(all = dimensionResource(id = R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBody(
            text = stringResource(id = R.string.video_title),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_standard))
        )
        // The card keeps a width-to-height ratio of 1.85, so a 370 dp wide card is 200 dp tall. It
        // is drawn flat and transparent, which leaves only the 8 dp corner rounding visible.
        TGCard(
            modifier = Modifier.aspectRatio(ratio = 1.85f),
            color = colorResource(id = android.R.color.transparent),
            radius = 8.dp,
            elevation = 0.dp
        ) {
            AndroidView(
                factory = { context ->
                    ListingVideoView(context).apply {
                        // The view asks for full width and wrapped height, while the card's aspect
                        // ratio decides the space it is placed in.
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                },
                modifier = Modifier.testTag("Video"),
                update = { view ->
                    view.setVideoMedia(video, object : ListingMediaCallbacks {
                        // Each update passes a new callback object along with the video, so taps
                        // go to the onPlayVideoClick from the latest update. The callback forwards
                        // whatever media the view reports, not the video argument.
                        override fun onVideoTapped(videoMedia: VideoMedia) {
                            onPlayVideoClick(videoMedia)
                        }
                    })
                }
            )
        }
    }
}
