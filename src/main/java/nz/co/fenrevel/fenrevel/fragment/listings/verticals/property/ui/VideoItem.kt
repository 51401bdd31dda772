/*
 * Shows a listing's video section as a lazy-list item only when a video is present. It uses the
 * property no-photo drawable as the placeholder and hands the tapped video back through the
 * callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.ui.ldp.VideoSection

internal class VideoItem(
    private val videoUrl: VideoMedia?,
    private val onVideoClick: (VideoMedia) -> Unit
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        // A null video emits no content for this item.
        videoUrl?.let {
            val modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)

            VideoSection(
                video = it,
                placeHolderDrawableResId = R.drawable.no_photo_property,
                onVideoClick = onVideoClick,
                modifier = modifier
            )
        }
    }
}
