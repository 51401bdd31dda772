package nz.co.fenrevel.memberfeedback.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * The member feedback feature's hook into the app's analytics.
 */
@Instrumented
interface MemberFeedbackAnalyticsProvider {

    fun track(event: AnalyticsEvent)
}
