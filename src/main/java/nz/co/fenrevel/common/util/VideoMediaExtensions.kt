/*
 * Derives a video id from VideoMedia by portal, and returns copies with player flags changed.
 * EMBEDDED media uses its whole URL as the id.
 */
package nz.co.fenrevel.common.util

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

fun VideoMedia.toVideoId(): String? = when (videoPortal) {
    VideoMedia.VideoPortal.EMBEDDED -> videoUrl
    VideoMedia.VideoPortal.YOUTUBE -> VideoUtil.YouTube.urlToId(videoUrl)
    VideoMedia.VideoPortal.VIMEO -> VideoUtil.Vimeo.urlToId(videoUrl)
}

fun VideoMedia.withUseEmbeddedPlayer(useEmbeddedPlayer: Boolean, autoPlay: Boolean): VideoMedia = copy(
    isUseEmbeddedPlayer = useEmbeddedPlayer,
    isAutoPlay = autoPlay,
)
