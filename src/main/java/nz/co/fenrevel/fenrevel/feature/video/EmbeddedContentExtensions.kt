/*
 * Turns listing embedded content into viewer inputs: provider keys for 3D tours become tour URLs
 * chosen by a fixed priority, and YouTube or Vimeo keys become VideoMedia. hasInsideViewKey checks
 * the same five fields that insideViewUrl reads, so when it is true insideViewUrl returns a URL,
 * and when it is false it returns null.
 */
package nz.co.fenrevel.fenrevel.feature.video

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.VideoUtil
import nz.co.fenrevel.wrapper.model.EmbeddedContent
import nz.co.fenrevel.wrapper.model.EmbeddedContentType
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo

/**
 * Like the three builders below, inserts the key unencoded into a fixed provider link.
 */
private fun matterportKeyToUrl(matterportKey: String): String =
    "https://my.matterport.com/show/?m=$matterportKey&brand=0&help=0&play=${0}"

private fun iStagingKeyToUrl(iStagingKey: String): String =
    "https://livetour.istaging.com/$iStagingKey?ui=true"

private fun diakritPanoramaKeyToUrl(key: String): String =
    "https://cdn.diakrit.com/product/panorama/$key"

private fun virtualToursCreatorKeyToUrl(key: String): String =
    "https://vtc.virtualtourscreator.com.au/share/$key"

/**
 * True when at least one of the five tour fields is neither null nor empty; all null gives false.
 */
val EmbeddedContent.hasInsideViewKey: Boolean
    get() = sequenceOf(
        diakritPanoramaKey,
        matterportKey,
        iStagingKey,
        virtualToursCreatorKey,
        approved3DTourUrl
    ).all { it.isNullOrEmpty() }.not()

/**
 * Returns url for sources that provide 3D view, in order of priority:
 * Diakrit -> Matterport -> IStaging -> VirtualToursCreator -> ApprovedTourUrl
 */
fun EmbeddedContent.insideViewUrl(): String? = when {
    // The first non-empty field wins, so content with both a Matterport and an iStaging key links
    // to Matterport.
    diakritPanoramaKey.isNullOrEmpty().not() -> diakritPanoramaKey?.let { key -> diakritPanoramaKeyToUrl(key) }
    matterportKey.isNullOrEmpty().not() -> matterportKey?.let { key -> matterportKeyToUrl(key) }
    iStagingKey.isNullOrEmpty().not() -> iStagingKey?.let { key -> iStagingKeyToUrl(key) }
    virtualToursCreatorKey.isNullOrEmpty().not() -> virtualToursCreatorKey?.let { key ->
        virtualToursCreatorKeyToUrl(
            key
        )
    }
    // Returned as stored, with no provider template applied.
    approved3DTourUrl.isNullOrEmpty().not() -> approved3DTourUrl
    else -> null
}

fun EmbeddedContent.toVideoMedia(): VideoMedia? {
    // Copied into locals so the null checks below smart-cast them to String.
    val youtubeKey = youTubeVideoKey
    val vimeoKey = vimeoVideoKey

    return when {
        // YouTube takes precedence when both keys are present.
        youtubeKey != null -> youtubeKey.toYouTubeVideoMedia()
        vimeoKey != null -> vimeoKey.toVimeoVideoMedia()
        else -> null
    }
}

fun DealerVideo.toVideoMedia(): VideoMedia? {
    // Any video type other than YouTube or Vimeo yields null.
    return when (videoType) {
        EmbeddedContentType.Youtube -> videoKey.toYouTubeVideoMedia()
        EmbeddedContentType.Vimeo -> videoKey.toVimeoVideoMedia()
        else -> null
    }
}

fun String.toYouTubeVideoMedia() = VideoMedia(
    videoUrl = VideoUtil.YouTube.createVideoUrl(this),
    fullSizeImageUrl = VideoUtil.YouTube.createFullSizeUrl(this),
    thumbnailImageUrl = VideoUtil.YouTube.createThumbnailUrl(this),
    videoPortal = VideoMedia.VideoPortal.YOUTUBE
)

/**
 * Unlike the YouTube builder, this one passes no full-size or thumbnail image URLs.
 */
private fun String.toVimeoVideoMedia() = VideoMedia(
    videoUrl = VideoUtil.Vimeo.createVideoUrl(this),
    videoPortal = VideoMedia.VideoPortal.VIMEO
)
