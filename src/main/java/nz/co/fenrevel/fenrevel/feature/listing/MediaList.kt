/*
 * Builds the ordered media list for a listing's viewer from its photos, embedded video and
 * external motors media. It also turns that list into a media album and maps a media string back
 * to a position in it. toMediaAlbum and indexOf both index the list in the order toMediaItems
 * produces, so a tapped index or a found index points at the same item in each.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.common.util.withUseEmbeddedPlayer
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMedia

fun Listing.toMediaItems(config: MotorsSubConfig?): List<MediaItem> {
    val mediaItems = photos.map { MediaItem.PhotoMediaItem(it) }
    val video = embeddedContent
        ?.toVideoMedia()
        ?.let { MediaItem.VideoMediaItem(it) }

    val instavid360SpinnerMedia = this.motorsExternalMedia?.run { toInstavid360SpinItem(config?.instavid360Website) }
    val instavid360VideoMedia = this.motorsExternalMedia?.run { toVideoMediaItem() }

    val returnList: MutableList<MediaItem> = mutableListOf()

    returnList.addAll(mediaItems)
    video?.let {
        // The embedded video goes at index 1, after the first photo, or at index 0 when there are
        // no photos, and jobs listings leave it out. For example, with 3 photos the list becomes
        // [P0, V, P1, P2].
        if (!isJobsListing()) returnList.add(kotlin.math.min(mediaItems.size, 1), it)
    }
    instavid360SpinnerMedia?.let {
        // The spin item goes at index 1 and pushes the video to index 2. When the list has 0 or 1
        // items it is appended instead. For example, [P0, V, P1] becomes [P0, S, V, P1].
        val index = if (returnList.size <= 1) returnList.size else 1
        returnList.add(index, it)
    }
    instavid360VideoMedia?.let {
        returnList.add(it)
    }
    return returnList.toList()
}

/**
 * Returns null unless both the spinner id and its thumbnail URL are present, so no spin item is
 * added.
 */
private fun MotorsExternalMedia.toInstavid360SpinItem(instavid360Website: String?): MediaItem.Instavid360SpinItem? {
    val id = instavid360SpinnerId ?: return null
    val thumbUrl = instavid360SpinnerThumbnailUrl ?: return null
    return MediaItem.Instavid360SpinItem(id, thumbUrl, instavid360Website)
}

/**
 * Returns null when either videoUrl or videoThumbnailUrl is missing, and then no trailing video
 * item is added.
 */
private fun MotorsExternalMedia.toVideoMediaItem(): MediaItem.VideoMediaItem? {
    val id = videoUrl ?: return null
    val thumbUrl = videoThumbnailUrl ?: return null
    val videoUrl = videoThumbnailUrl ?: return null
    val video = VideoMedia(id, thumbUrl, videoUrl, VideoMedia.VideoPortal.EMBEDDED, true)
    return MediaItem.VideoMediaItem(video)
}

/**
 * Only the video whose index equals tappedItemIndex gets true as the second flag, and every other
 * video gets false.
 */
fun List<MediaItem>.toMediaAlbum(tappedItemIndex: Int): MediaAlbum = mapIndexed { index, item ->
    when (item) {
        is MediaItem.PhotoMediaItem -> item.listingPhoto.value.let { photo ->
            PhotoMedia(photo.photoId.toString(), photo.thumbnail, photo.large, photo.list, photo.gallery, photo.medium, photo.fullSize)
        }
        is MediaItem.VideoMediaItem -> item.videoMedia.withUseEmbeddedPlayer(true, index == tappedItemIndex)
        is MediaItem.Instavid360SpinItem -> Instavid360Media(item.id, item.instavid360Website, item.thumbnailUrl)
    }
}.let { mediaList ->
    MediaAlbum(mediaList)
}

/**
 * Returns the index of the first item whose photo key, video URL or spin thumbnail URL occurs
 * inside media. Falls back to integer when media is null or blank, or when no item matches.
 */
fun List<MediaItem>.indexOf(media: String?, integer: Int?): Int? {
    media ?: return integer
    if (media.isBlank()) return integer
    val types = map {
        when (it) {
            is MediaItem.PhotoMediaItem -> it.listingPhoto.key
            is MediaItem.VideoMediaItem -> it.videoMedia.videoUrl
            is MediaItem.Instavid360SpinItem -> it.thumbnailUrl
        }
    }
    return (types.indexOfFirst {
        media.contains(it)
    }.takeIf { it != -1 }?: integer)
}
