/*
 * Contract for loading a listing's details as a ResultState with a suspending call, plus a
 * non-suspending check of whether a purchase's payment is marked complete.
 */
package nz.co.fenrevel.koru.listingdetails.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.model.ResultState
import nz.co.fenrevel.koru.listingdetails.model.tmtm.TmtmListing

@Instrumented
interface TmtmListingRepository {
    suspend fun getTmtmListingDetails(
        listingId: String
    ): ResultState<TmtmListing>

    fun isListingPaymentMarkedAsComplete(purchaseId: String): Boolean
}
