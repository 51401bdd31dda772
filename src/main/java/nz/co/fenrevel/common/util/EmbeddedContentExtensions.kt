/*
 * Turns an EmbeddedContent's provider fields into one virtual-tour URL or one VideoMedia, each
 * time taking the first usable source in a fixed priority order, and maps a DealerVideo by its
 * declared type rather than by which fields are set. The private String helpers only place a key
 * into a provider URL template. hasInsideViewKey checks the same five fields as insideViewUrl, so
 * whenever it is true insideViewUrl returns a non-null URL.
 */
package nz.co.fenrevel.common.util

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.wrapper.model.EmbeddedContent
import nz.co.fenrevel.wrapper.model.EmbeddedContentType
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo
import java.util.Locale

private fun String.matterportKeyToUrl(): String {
    // Start without the marketing branding (brand=0) and visible Showcase menu (help=0)
    return String.format(Locale.getDefault(), "https://my.matterport.com/show/?m=%s&brand=0&help=0&play=%d", this, 0)
}

private fun String.iStagingKeyToUrl(): String {
    return String.format("https://livetour.istaging.com/%s?ui=true", this)
}

private fun String.diakritPanoramaKeyToUrl(): String {
    return String.format("https://cdn.diakrit.com/product/panorama/%s", this)
}

private fun String.virtualToursCreatorKeyToUrl(): String {
    return String.format("https://vtc.virtualtourscreator.com.au/share/%s", this)
}

val EmbeddedContent.hasInsideViewKey: Boolean
    get() {
        val keys = sequenceOf(
            diakritPanoramaKey,
            matterportKey,
            iStagingKey,
            virtualToursCreatorKey,
            approved3DTourUrl,
        )
        // True when at least one field is non-null and non-empty; for example, every field null
        // except approved3DTourUrl = "" gives false.
        return keys.all { it.isNullOrEmpty() }.not()
    }

/**
 * Branches are tried top to bottom, so with both diakritPanoramaKey and matterportKey set only the
 * Diakrit URL is returned; approved3DTourUrl is passed through without formatting.
 */
fun EmbeddedContent.insideViewUrl(): String? = when {
    diakritPanoramaKey.isNullOrEmpty().not() -> diakritPanoramaKey?.diakritPanoramaKeyToUrl()
    matterportKey.isNullOrEmpty().not() -> matterportKey?.matterportKeyToUrl()
    iStagingKey.isNullOrEmpty().not() -> iStagingKey?.iStagingKeyToUrl()
    virtualToursCreatorKey.isNullOrEmpty().not() -> virtualToursCreatorKey?.virtualToursCreatorKeyToUrl()
    approved3DTourUrl.isNullOrEmpty().not() -> approved3DTourUrl
    else -> null
}

/**
 * Locals let the nullable properties smart-cast. Only null skips a source here, so an empty
 * YouTube key still wins over a set Vimeo key.
 */
fun EmbeddedContent.toVideoMedia(): VideoMedia? {
    val youTubeKey = youTubeVideoKey
    val vimeoKey = vimeoVideoKey
    val cloudFlareUrl = cloudFlareVideoUrl

    return when {
        youTubeKey != null -> youTubeKey.toYouTubeVideoMedia()
        vimeoKey != null -> vimeoKey.toVimeoVideoMedia()
        cloudFlareUrl != null -> cloudFlareUrl.toCloudFlareVideoMedia()
        else -> null
    }
}

fun DealerVideo.toVideoMedia(): VideoMedia? = when (videoType) {
    EmbeddedContentType.Youtube -> videoKey.toYouTubeVideoMedia()
    EmbeddedContentType.Vimeo -> videoKey.toVimeoVideoMedia()
    else -> null
}

fun String.toYouTubeVideoMedia(): VideoMedia = VideoMedia(
    videoUrl = VideoUtil.YouTube.createVideoUrl(this),
    fullSizeImageUrl = VideoUtil.YouTube.createFullSizeUrl(this),
    thumbnailImageUrl = VideoUtil.YouTube.createThumbnailUrl(this),
    videoPortal = VideoMedia.VideoPortal.YOUTUBE,
)

private fun String.toVimeoVideoMedia(): VideoMedia = VideoMedia(
    videoUrl = VideoUtil.Vimeo.createVideoUrl(this),
    videoPortal = VideoMedia.VideoPortal.VIMEO,
)

/**
 * Tagged EMBEDDED, for which toVideoId returns the whole video URL as the id.
 */
private fun String.toCloudFlareVideoMedia(): VideoMedia = VideoMedia(
    videoUrl = VideoUtil.CloudFlare.createVideoUrl(this),
    thumbnailImageUrl = VideoUtil.CloudFlare.createThumbnailUrl(this),
    videoPortal = VideoMedia.VideoPortal.EMBEDDED,
)
