/*
 * Accepts a finished analytics event; KoruAnalyticsDelegate sends its flow events through it.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

@Instrumented
interface KoruSellAnalyticsTracker {

    fun track(event: AnalyticsEvent)
}
