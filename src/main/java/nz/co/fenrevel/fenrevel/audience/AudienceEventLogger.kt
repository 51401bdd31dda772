/*
 * Sends each loggable event to the Krux aggregator as a page view, but only while the session has
 * a summary. A debug message is logged either way. The originating event's key names the page
 * view, and the summary supplies the user attributes.
 */
package nz.co.fenrevel.fenrevel.audience

import com.krux.androidsdk.aggregator.KruxEventAggregator

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.session.api.SessionManager

class AudienceEventLogger(
    private val sessionManager: SessionManager,
    private val preferencesManager: AppPreferences,
    private val audienceDebugLogger: AudienceDebugLogger
) : EventLogger {

    override suspend fun track(event: LoggableEvent) {
        // Reading the summary into a local once means the null check and the attribute bundle both
        // use the same summary value.
        val summary = sessionManager.summary
        if (summary == null) {
            audienceDebugLogger.log(AudienceAnalyticsEvent.EventNotTracked)
        } else {
            audienceDebugLogger.log(AudienceAnalyticsEvent.EventTracked(eventName = event.originatingEvent.key))
            KruxEventAggregator.trackPageView(
                event.originatingEvent.key,
                event.parameters.toBundle(),
                summary.toUserAttributesBundle(preferencesManager)
            )
        }
    }
}
