package nz.co.fenrevel.common.mediaviewer.data

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.util.VideoUtil

/**
 * The playable stream and still frames of a video. A video without still frames of its own gives
 * its stream for them, whose first frame the thumbnail loader shows.
 */
data class VideoUrls(
    val videoUrl: String,
    val fullSizeImageUrl: String,
    val thumbnailImageUrl: String
)

/**
 * Works out the [VideoUrls] of a video; Vimeo videos ask the Vimeo player host.
 */
fun interface VideoUrlResolver {
    suspend fun resolve(): VideoUrls
}

/**
 * A resolver for the video at [videoSourceUrl] on [videoPortal]. [previewImageUrl], when given,
 * is used for the still frames instead of the portal's own.
 */
fun urlResolver(
    videoPortal: VideoMedia.VideoPortal,
    videoSourceUrl: String,
    vimeoAPIWrapper: VimeoAPIWrapper,
    previewImageUrl: String? = null
): VideoUrlResolver = when (videoPortal) {
    VideoMedia.VideoPortal.YOUTUBE -> VideoUrlResolver {
        val key = VideoUtil.YouTube.urlToId(videoSourceUrl) ?: videoSourceUrl
        VideoUrls(
            videoUrl = VideoUtil.YouTube.createVideoUrl(key),
            fullSizeImageUrl = previewImageUrl ?: VideoUtil.YouTube.createFullSizeUrl(key),
            thumbnailImageUrl = previewImageUrl ?: VideoUtil.YouTube.createThumbnailUrl(key)
        )
    }
    VideoMedia.VideoPortal.VIMEO -> VideoUrlResolver {
        val video = vimeoAPIWrapper.getVideo(videoSourceUrl)
        val streamUrl = video.videoUrl ?: videoSourceUrl
        VideoUrls(
            videoUrl = streamUrl,
            fullSizeImageUrl = previewImageUrl ?: video.fullSizeImageUrl ?: streamUrl,
            thumbnailImageUrl = previewImageUrl ?: video.thumbnailImageUrl ?: streamUrl
        )
    }
    VideoMedia.VideoPortal.EMBEDDED -> VideoUrlResolver {
        VideoUrls(
            videoUrl = videoSourceUrl,
            fullSizeImageUrl = previewImageUrl ?: videoSourceUrl,
            thumbnailImageUrl = previewImageUrl ?: videoSourceUrl
        )
    }
}

/**
 * The resolver for a video at [videoUrl] on this portal.
 */
fun VideoMedia.VideoPortal.urlResolver(videoUrl: String, vimeoAPIWrapper: VimeoAPIWrapper): VideoUrlResolver =
    urlResolver(this, videoUrl, vimeoAPIWrapper)
