/*
 * Turns a tap on a listing's video or photo into one navigation event that opens the full-screen
 * media viewer. Both entry points build the same FullScreenMediaEvent and pass it to the caller's
 * setState callback. The event holds the listing's photos, an optional video and an optional
 * Instavid360Media made from the listing's motorsExternalMedia. The video path first records an
 * analytics event, but only when a video id can be derived. The constructor's instavid360Index,
 * which defaults to 1, goes unchanged into every event.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.video.toVideoId
import nz.co.fenrevel.fenrevel.feature.video.toVideoMedia
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

class MultiMediaComponentImpl(
    private val analytics: Analytics,
    private val instavid360Index: Int = 1
) : MultiMediaComponent {

    override fun userIntentVideoShow(videoMedia: VideoMedia, listing: Listing, setState: (state: UIEvent) -> Unit) {
        val videoId = videoMedia.toVideoId()
        // When toVideoId yields null, no analytics event is sent, but navigation still happens
        // below.
        videoId?.let {
            analytics.track(Event.Video(listing, videoId))
        }

        // This is null when the listing has no motorsExternalMedia, so the viewer then gets no 360
        // item.
        val instavid360Media = listing.motorsExternalMedia?.let {
            Instavid360Media(
                instavid360SpinnerId = it.instavid360SpinnerId,
                instavid36SpinnerThumbnailUrl = it.instavid360SpinnerThumbnailUrl
            )
        }

        // selectedPhotoIndex is the photo count capped at 1, so a listing with no photos gives 0,
        // and a listing with one or five photos gives 1.
        setState(
            UIEvent.NavigationEvent(
                FragmentNavigation.FullScreenMediaEvent(
                    listing = listing,
                    photos = listing.photos,
                    selectedPhotoIndex = listing.photos.size.coerceAtMost(1),
                    videoMedia = videoMedia,
                    instavid360Index = instavid360Index,
                    instavid360Media = instavid360Media
                )
            )
        )
    }

    override fun userIntentPhotoShow(
            listing: Listing,
            videoIndex: Int,
            setState: (state: UIEvent) -> Unit
        ) {
        // Here the video comes from the listing's embedded content rather than from the caller.
        // The caller's videoIndex is used directly as selectedPhotoIndex.
        val videoMedia = listing.embeddedContent.toVideoMedia()
        val instavid360Media = listing.motorsExternalMedia?.let {
            Instavid360Media(
                instavid360SpinnerId = it.instavid360SpinnerId,
                instavid36SpinnerThumbnailUrl = it.instavid360SpinnerThumbnailUrl
            )
        }
        setState(
            UIEvent.NavigationEvent(
                event = FragmentNavigation.FullScreenMediaEvent(
                    listing = listing,
                    photos = listing.photos,
                    selectedPhotoIndex = videoIndex,
                    videoMedia = videoMedia,
                    instavid360Index = instavid360Index,
                    instavid360Media = instavid360Media
                )
            )
        )
    }

}
