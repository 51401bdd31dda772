package nz.co.fenrevel.memberprofile.api.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Analytics of the member profile feature that other screens also send.
 */
@Instrumented
interface MemberProfileAnalytics {

    /**
     * A member was saved as a favourite seller; screenName names where, or null.
     */
    fun trackSaveMemberEvent(screenName: String?)
}
