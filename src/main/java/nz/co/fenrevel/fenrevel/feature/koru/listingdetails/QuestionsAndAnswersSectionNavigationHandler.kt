/*
 * Opens the member profile screen for a member tapped in the questions and answers section, using
 * the given activity as the context.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation

@Instrumented
class QuestionsAndAnswersSectionNavigationHandler(
    private val memberProfileNavigation: MemberProfileNavigation,
) {

    fun handleMemberEvent(
        activity: Activity,
        memberId: Int,
    ) {
        // The member type is always MEMBER here, because callers supply only an id.
        memberProfileNavigation.start(context = activity, memberId = memberId, memberType = MemberType.MEMBER)
    }
}
