/*
 * Declares how the purchase flow loads a listing and its payment data and submits a purchase
 * request, with submission offered in both Rx and suspend form.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe
import io.reactivex.Single

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.PaymentData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.wrapper.model.offers.response.OfferResponse

/**
 * Repository for retrieving listing and payment data and submitting purchase requests
 */
@Instrumented
interface BuyingRepository {
    fun retrieveListing(
        listingId: String
    ): Maybe<BasicListing>

    fun retrievePaymentData(listing: BasicListing): Single<PaymentData>

    /**
     * Both submit variants return null by default, so an implementation can provide just one
     * style, and callers must treat null as not supported.
     */
    fun submitRequestRx(
        buyingState: BuyingState,
        phoneNumber: String,
        instructions: String,
    ): Single<PurchaseContext>? = null

    suspend fun submitRequest(
        buyingState: BuyingState,
        phoneNumber: String,
        instructions: String,
    ): OfferResponse? = null
}
