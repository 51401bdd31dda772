/*
 * Implements BidHistoryNavigator by handing intent creation to BidHistoryFragment, so callers can
 * open bid history without touching the fragment class.
 */
package nz.co.fenrevel.feature.bidhistory

import android.app.Activity
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.bidhistory.api.BidHistoryNavigator
import nz.co.fenrevel.feature.bidhistory.view.BidHistoryFragment

@Instrumented
class FenreVelBidHistoryNavigator : BidHistoryNavigator {

    /**
     * The listing ID and host activity class pass through unchanged; startingIntent decides what
     * the intent holds.
     */
    override fun getStartingIntent(
            activity: Activity,
            listingId: String,
            hostActivityClass: Class<*>
    ): Intent = BidHistoryFragment.startingIntent(activity, listingId, hostActivityClass)
}
