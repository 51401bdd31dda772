/*
 * Implements the profile analytics contract by wrapping the save-member call in Event.SaveMember
 * and handing it to the injected Analytics; a null screen name passes through unchanged.
 */
package nz.co.fenrevel.memberprofile.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics

/**
 * Sends the member profile events through the app's analytics.
 */
@Instrumented
class MemberProfileAnalyticsImpl(private val analytics: Analytics) : MemberProfileAnalytics {

    override fun trackSaveMemberEvent(screenName: String?) {
        analytics.track(Event.SaveMember(screenName))
    }
}
