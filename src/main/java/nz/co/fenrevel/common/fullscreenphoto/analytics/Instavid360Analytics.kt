package nz.co.fenrevel.common.fullscreenphoto.analytics

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Tracks the Instavid360 spinner of a listing.
 */
class Instavid360Analytics(private val analytics: Analytics) {

    /**
     * The spinner with [spinCode] was opened.
     */
    fun trackSpinViewed(spinCode: String?) {
        analytics.track(SpinViewed(spinCode))
    }

    data class SpinViewed(val spinCode: String?) : AnalyticsEvent {
        override val key: String
            get() = "instavid360_spin_viewed"
    }
}
