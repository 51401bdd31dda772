/*
 * A host implements this contract to react to a member click, given the listing and member IDs.
 */
package nz.co.fenrevel.feature.bidhistory.api

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BidHistoryListener {

    fun onMemberClick(context: FragmentActivity, listingId: String, memberId: String)
}
