/*
 * Handles taps on a dealership listing video by opening the full-screen viewer with that video,
 * then recording a dealer video-tapped analytics event for the section's listing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.emptyList
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView

@Instrumented
class DealershipVideoMediaCallbacks(
    private val listingVideoView: ListingVideoView,
    private val section: DealershipSection
) : ListingMediaCallbacks {
    override fun onVideoTapped(videoMedia: VideoMedia) {
        // No photos are passed (an empty list with index 0), so the tapped video is the only media
        // given to the viewer.
        FullScreenPhotoViewerActivity.start(
            listingVideoView.context,
            emptyList(),
            0,
            videoMedia
        )
        // This uses the owning section's analytics and listing.
        section.analytics.track(Event.MotorsDealer.VideoTapped(section.listing))
    }
}
