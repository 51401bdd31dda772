/*
 * Adapts the listing media callbacks to the showroom's single action handler: a tapped video is
 * wrapped in a FullScreenVideoStart action and passed to the supplied lambda.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks

@Instrumented
class DealerVideoViewCallbacks(
    private val actions: (DealerShowroomUIActions) -> Unit
) : ListingMediaCallbacks {
    override fun onVideoTapped(videoMedia: VideoMedia) {
        actions(DealerShowroomUIActions.FullScreenVideoStart(videoMedia))
    }
}
