package nz.co.fenrevel.fenrevel.analytics.segment

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

/**
 * The Segment and Braze environment the app reports to, kept in the app preferences by ordinal and
 * chosen in the debug view.
 */
class SegmentAndBrazeConfig(private val appPreferences: AppPreferences) {

    var environment: SegmentAndBrazeEnvironment
        get() = SegmentAndBrazeEnvironment.values()[appPreferences.segmentAndBrazeEnvironment]
        set(value) {
            appPreferences.segmentAndBrazeEnvironment = value.ordinal
        }

    /**
     * The stored value is the ordinal, so the order of the constants must stay fixed. The Segment
     * write keys and Braze keys are issued to each deployment and are not part of this source: the
     * Braze keys are empty here, and the Segment keys name the environment (the Segment client
     * takes no blank key).
     */
    enum class SegmentAndBrazeEnvironment(
        val segmentApiKey: String,
        val maxEventsQueueSize: Int,
        val brazeApiKey: String,
        val brazeSenderId: String,
    ) {
        PRODUCTION(
            segmentApiKey = "production",
            maxEventsQueueSize = 20,
            brazeApiKey = "",
            brazeSenderId = "",
        ),
        SANDBOX(
            segmentApiKey = "sandbox",
            maxEventsQueueSize = 20,
            brazeApiKey = "",
            brazeSenderId = "",
        ),
    }
}
