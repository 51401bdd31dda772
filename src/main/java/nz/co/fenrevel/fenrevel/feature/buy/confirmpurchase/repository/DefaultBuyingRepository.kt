/*
 * Loads a listing and its payment details, then turns a BuyingState into a PaymentRequest and
 * submits it through NonDeferredPaymentHandler. Ping listings get fund sources, balance and cards,
 * while all others get only addresses and a quantity of one. submitRequestRx needs a state that
 * holds a loaded listing and a chosen shipping option.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe
import io.reactivex.Single

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.PaymentData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.NonDeferredPaymentHandler
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.request.PaymentRequest

@Instrumented
class DefaultBuyingRepository(
    private val listingRepo: ListingRepo,
    private val paymentStatusDataSource: PaymentStatusDataSource,
    private val nonDeferredPaymentHandler: NonDeferredPaymentHandler
) : BuyingRepository {

    override fun retrieveListing(listingId: String): Maybe<BasicListing> {
        // Keeps only the first element of the returned pair, converted to a BasicListing.
        return listingRepo.retrieveListingWithCache(listingId, false, null)
            .map { BasicListing.createBasicListing(it.first) }
    }

    override fun retrievePaymentData(listing: BasicListing): Single<PaymentData> {
        return when {
            // hasPing is nullable here, so null takes the non-ping branch just as false does.
            listing.hasPing == true -> paymentStatusDataSource.retrieveForPingListing(listing.listingId, null).map {
                PaymentData(
                    deliveryAddresses = it.deliveryAddresses,
                    savedAddress = it.savedAddress,
                    fundSources = FundSources().also { fs ->
                        fs.fundSources = it.fundSources
                        // The fund source list and the balance are packed into one FundSources,
                        // and the full response is also kept as paymentStatusResponse.
                        fs.availableBalance = it.balance
                    },
                    creditCards = it.creditCards,
                    minimumAmountForPassword = it.minimumAmountForPassword,
                    quantityAvailable = it.quantityAvailable,
                    paymentStatusResponse = it
                )
            }
            else -> paymentStatusDataSource.retrieveForNonPing(listing.listingId).map {
                // Only addresses are copied from the non-ping response, and the quantity is fixed
                // at one.
                PaymentData(
                    deliveryAddresses = it.deliveryAddresses,
                    savedAddress = it.savedAddress,
                    quantityAvailable = 1
                )
            }
        }
    }

    private fun BuyingState.toPaymentRequest(
        phoneNumber: String,
        messageToSeller: String
    ): PaymentRequest {

        // Both guards throw IllegalStateException instead of building a partial request.
        val listingId = listing?.listingId
            ?: throw IllegalStateException("Expected listing loaded")

        val option = selectedData.shippingOption
            ?: throw IllegalStateException("A shipping option must be selected before calling this method.")

        // A chosen address wins over the default in paymentData; if both are null,
        // deliveryAddressId is sent as null.
        val selectedAddress = selectedData.deliveryAddress
            ?: paymentData?.defaultDeliveryAddress

        return PaymentRequest().apply {
            this.listingId = listingId
            // Empty strings leave the phone and message fields unset.
            if (phoneNumber.isNotEmpty()) {
                contactPhoneNumber = phoneNumber
            }
            if (messageToSeller.isNotEmpty()) {
                this.messageToSeller = messageToSeller
            }
            shippingOption = option.shippingId
            quantity = selectedData.quantity
            deliveryAddressId = selectedAddress?.id
            totalAmount = 0.0.toString()
            returnListingDetails = true

            searchQueryId?.let { referringSearchQueryId = it }
        }
    }

    /**
     * The request is built eagerly, so a missing listing or shipping option throws from this call
     * itself rather than as an Rx error. The handler's result is then unwrapped by bodyOrError and
     * converted to a Single, which fails if nothing is emitted.
     */
    override fun submitRequestRx(
        buyingState: BuyingState,
        phoneNumber: String,
        messageToSeller: String
    ) = buyingState
        .toPaymentRequest(phoneNumber, messageToSeller)
        .let { nonDeferredPaymentHandler.pay(it) }
        .bodyOrError()
        .singleOrError()
}
