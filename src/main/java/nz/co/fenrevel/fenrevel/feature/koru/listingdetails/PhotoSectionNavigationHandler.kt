package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.koru.listingdetails.events.MediaNavigationEvent
import nz.co.fenrevel.media.data.InstavidSpin
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video

@Instrumented
class PhotoSectionNavigationHandler {

    fun handleNavigationEvent(
        activity: Activity,
        event: MediaNavigationEvent,
    ) {
        // The event index is passed unchanged, but the album drops every non-photo item, so when
        // videos or tours come before a photo the index points past its position in the filtered
        // album.
        FullScreenPhotoViewerActivity.start(
            activity,
            event.media.toMediaAlbum(),
            event.index,
            null,
            false,
        )
    }

    // Only photos are shown in the full screen viewer; other media types are skipped.
    internal fun List<Media>.toMediaAlbum(): MediaAlbum {
        // Photo URL fills both mediaUrl and fullSizeUrl; an input list with no photos yields an
        // empty album.
        return MediaAlbum(
            mediaList = mapNotNull { media ->
                when(media) {
                    is Photo -> PhotoMedia(
                        photoId = media.photoUrl,
                        thumbnail = media.thumbnailUrl,
                        fullSize = media.photoUrl,
                    )
                    is ThreeDTour,
                    is InstavidSpin,
                    is Video -> null
                }
            },
        )
    }
}
