/*
 * Turns member clicks in bid history into a member profile screen, opening the profile as a buyer.
 */
package nz.co.fenrevel.fenrevel.feature.bidhistory

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.bidhistory.api.BidHistoryListener
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation

@Instrumented
class BackwardsCompatibleBidHistoryListener(
    private val memberProfileNavigation: MemberProfileNavigation
) : BidHistoryListener {

    override fun onMemberClick(context: FragmentActivity, listingId: String, memberId: String) {
        // listingId is not used; the string memberId is parsed to an Int, so "123" becomes 123,
        // because the navigation call takes a numeric id.
        memberProfileNavigation.start(context, memberId.toInt(), MemberType.BUYER)
    }
}
