/*
 * Callbacks for taps in the member section; only the email click has an empty default, so
 * implementers may leave it out.
 */
package nz.co.fenrevel.member.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MemberSectionClickEventListener {
    fun onMemberWebsiteClick(url: String)
    fun onMemberPhoneClick(number: String)
    fun onMemberEmailClick() {}
    fun onMemberFeedbackClick()
    fun onMemberOtherListingsClick()
    fun onMemberSummaryClick()
}
