/*
 * Turns a tap on a listing's video or photo into one full-screen media navigation event, passed to
 * setState. Both paths add any Instavid360 spinner from the listing's motors external media,
 * together with the configured website and index. The video path also sends an analytics event and
 * picks the video position itself. The photo path takes the video from the listing's embedded
 * content and uses the caller's index unchanged.
 */
package nz.co.fenrevel.torvinex.components.multimedia

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.analytics.media.MediaEvent
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.toVideoId
import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class MultiMediaComponentImpl(
    private val analytics: Analytics,
    private val instavid360Website: String?,
    private val instavid360Index: Int = 1,
    private val defaultVideoIndex: Int = 1,
) : MultiMediaComponent {

    override fun userIntentVideoShow(
        videoMedia: VideoMedia,
        listing: Listing,
        setState: (UIEvent) -> Unit
    ) {
        // Analytics runs only when the media yields a video id; the photo path never tracks
        // anything.
        videoMedia.toVideoId()?.let { analytics.track(MediaEvent.Video(listing, it)) }
        val motorsExternalMedia = listing.motorsExternalMedia
        // The spinner media is built only when a spinner id exists; the website and thumbnail URL
        // may still be null.
        val instavidMedia = motorsExternalMedia?.instavid360SpinnerId?.let {
            Instavid360Media(
                it,
                instavid360Website,
                motorsExternalMedia.instavid360SpinnerThumbnailUrl
            )
        }
        // The video position is the photo count capped at defaultVideoIndex. With the default of
        // 1, five photos give 1 and no photos give 0, so the position never passes the end of the
        // photo list.
        setState(
            UIEvent.NavigationEvent(
                FragmentNavigation.FullScreenMediaEvent(
                    listing,
                    listing.photos,
                    listing.photos.size.coerceAtMost(defaultVideoIndex),
                    videoMedia,
                    instavid360Index,
                    instavidMedia,
                    true
                )
            )
        )
    }

    override fun userIntentPhotoShow(listing: Listing, videoIndex: Int, setState: (UIEvent) -> Unit) {
        // The video comes from the listing's embedded content, not from a tapped item, so it may
        // differ from the media the video path receives.
        val video = listing.embeddedContent.toVideoMedia()
        val motorsExternalMedia = listing.motorsExternalMedia
        val instavidMedia = motorsExternalMedia?.instavid360SpinnerId?.let {
            Instavid360Media(
                it,
                instavid360Website,
                motorsExternalMedia.instavid360SpinnerThumbnailUrl
            )
        }
        setState(
            UIEvent.NavigationEvent(
                FragmentNavigation.FullScreenMediaEvent(
                    listing,
                    listing.photos,
                    videoIndex,
                    video,
                    instavid360Index,
                    instavidMedia,
                    true
                )
            )
        )
    }
}
