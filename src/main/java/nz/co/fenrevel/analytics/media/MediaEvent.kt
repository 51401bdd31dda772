/*
 * Defines media analytics events that also report a business line; Video carries the listing and
 * the video id.
 */
package nz.co.fenrevel.analytics.media

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal sealed class MediaEvent : AnalyticsEvent, BusinessLineProvider {
    /**
     * Resolved per subclass by the defaultBusinessLine extension.
     */
    override val lineOfBusiness: String
        get() = defaultBusinessLine

    internal data class Video(val listing: Listing, val videoId: String) : MediaEvent()
}
