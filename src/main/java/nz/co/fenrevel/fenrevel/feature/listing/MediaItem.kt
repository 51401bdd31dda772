/*
 * Lists the three kinds of listing media: a photo, a video, or a 360 spin with an id, a thumbnail
 * and an optional website.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.wrapper.model.ListingPhotos

sealed class MediaItem {
    data class PhotoMediaItem(val listingPhoto: ListingPhotos) : MediaItem()
    data class VideoMediaItem(val videoMedia: VideoMedia) : MediaItem()
    data class Instavid360SpinItem(
        val id: String,
        val thumbnailUrl: String,
        val instavid360Website: String?
    ) : MediaItem()
}
