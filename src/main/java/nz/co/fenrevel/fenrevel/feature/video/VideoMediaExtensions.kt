/*
 * Recovers a portal-specific id from a VideoMedia URL and sets player options on a copy.
 */
package nz.co.fenrevel.fenrevel.feature.video

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.VideoUtil

fun VideoMedia.toVideoId(): String? {
    return when (videoPortal) {
        // For embedded media, the whole URL serves as the id.
        VideoMedia.VideoPortal.EMBEDDED -> videoUrl
        VideoMedia.VideoPortal.YOUTUBE -> VideoUtil.YouTube.urlToId(videoUrl)
        VideoMedia.VideoPortal.VIMEO -> VideoUtil.Vimeo.urlToId(videoUrl)
    }
}

fun VideoMedia.withUseEmbeddedPlayer(useEmbeddedPlayer: Boolean, autoPlay: Boolean): VideoMedia {
    // copy leaves every other field unchanged.
    return this.copy(isUseEmbeddedPlayer = useEmbeddedPlayer, isAutoPlay = autoPlay)
}
