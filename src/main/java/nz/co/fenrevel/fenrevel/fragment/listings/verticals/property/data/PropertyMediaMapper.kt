/*
 * Builds the ordered media list for a property listing and converts such a list into a full-screen
 * viewer album. assembleMedia starts with one Photo per listing photo, then inserts an optional
 * YouTube video and an optional 3D tour right after the first photo. With no photos, the result is
 * empty, even if a video or tour is present. generateFullScreenMedia then maps each Photo, Video
 * or ThreeDTour to its viewer type and skips any other Media.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.ThreeDTourMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.VideoUtil.YouTube
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.util.insideViewUrl
import nz.co.fenrevel.fenrevel.util.hasVideo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingPhotos

object PropertyMediaMapper {
    /**
     * Example: with three photos, a video key and hasVideo true, the video goes to index 1 and the
     * tour to index 2, giving photo, video, tour, photo, photo.
     */
    fun assembleMedia(listing: Listing): List<Media> {
        val mediaitems = mutableListOf<Media>()

        listing.photos?.let {
            mediaitems.addAll(generatePhotoMedia(it))
        }

        mediaitems.let {
            // Index 1 keeps the first photo in front as the lead image. This index is safe to
            // insert at only because the emptiness check below has passed.
            var offsetMediaItemIndex = 1

            //We dont add any media if the listing has no photos!
            if (it.isEmpty()) return@let

            listing.embeddedContent?.youTubeVideoKey?.let { vidKey ->
                it.add(offsetMediaItemIndex, generateVideoMedia(vidKey))
            }
            // The tour's slot moves past the video only when hasVideo is true. This check is made
            // separately from the key check above.
            if (listing.hasVideo) {
                offsetMediaItemIndex += 1
            }

            // The photo list is non-empty here, so the thumbnail lookup's call to last() has an
            // element to return.
            generateThreeDTourMedia(listing, listing.photos)?.let { threeDTour ->
                it.add(offsetMediaItemIndex, threeDTour)
            }
        }
        return mediaitems
    }

    /**
     * Photo uses photoUrl as both its main and its full-size image. The video and its thumbnail
     * URLs are rebuilt from the YouTube key, while the stored photoUrl becomes the full-size
     * image.
     */
    fun List<Media>.generateFullScreenMedia(): MediaAlbum {
        val mediaItems = mutableListOf<ListingMedia>()
        forEach {
            when(it) {
                is Photo -> mediaItems.add(PhotoMedia(it.photoUrl, it.thumbnailUrl, fullSize = it.photoUrl))
                is Video -> mediaItems.add(VideoMedia(
                    videoUrl = YouTube.createVideoUrl(it.youTubeVideoKey),
                    fullSizeImageUrl = it.photoUrl,
                    thumbnailImageUrl = YouTube.createThumbnailUrl(it.youTubeVideoKey),
                    videoPortal = VideoMedia.VideoPortal.YOUTUBE,
                    isUseEmbeddedPlayer = true
                ))
                is ThreeDTour -> mediaItems.add(ThreeDTourMedia(it.photoUrl, it.url))
                else -> Unit
            }
        }
        return MediaAlbum(mediaItems)
    }

    /**
     * A photo with no full-size URL still yields a Photo, with an empty URL, so the photo count
     * and the list positions stay the same.
     */
    private fun generatePhotoMedia(listingPhotos: List<ListingPhotos>) =
        listingPhotos.map {
            Photo (photoUrl = it.value.fullSize.orEmpty())
        }

    private fun generateVideoMedia(youTubeVideoKey: String): Video {
        val thumbnail = YouTube.createFullSizeUrl(youTubeVideoKey)
        return Video(youTubeVideoKey, thumbnail)
    }

    private fun generateThreeDTourMedia(
        listing: Listing,
        photos: List<ListingPhotos>
    ): ThreeDTour? {
        //use the eighth photo if available, otherwise the last one
        val thumbnailUrl = when (photos.size > 7) {
            true -> photos[7].value.fullSize.orEmpty()
            else -> photos.last().value.fullSize.orEmpty()
        }
        //return null if the function below returns null as well
        return listing.embeddedContent?.insideViewUrl()?.let { insideViewUrl ->
            ThreeDTour(photoUrl = thumbnailUrl,
                url = insideViewUrl)
        }
    }
}
