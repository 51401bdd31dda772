/*
 * Builds a BidHistoryViewModel for one listing id through create.
 */
package nz.co.fenrevel.feature.bidhistory.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Factory {

    fun create(listingId: String): BidHistoryViewModel
}
