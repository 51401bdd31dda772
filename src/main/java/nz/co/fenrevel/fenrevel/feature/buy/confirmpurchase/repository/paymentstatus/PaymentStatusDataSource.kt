/*
 * Declares two payment-status lookups for a listing, each a single-value Rx result: one keyed by
 * listing and an optional purchase id, the other by listing alone.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.wrapper.model.response.PayNowInstantStatusResponse
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

@Instrumented
interface PaymentStatusDataSource {
    fun retrieveForPingListing(listingId: String, purchaseId: String?): Single<PaymentStatusResponse>
    fun retrieveForNonPing(listingId: String): Single<PayNowInstantStatusResponse>
}
