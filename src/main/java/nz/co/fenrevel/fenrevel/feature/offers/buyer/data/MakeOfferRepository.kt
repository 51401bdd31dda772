/*
 * Serves the make-an-offer flow as a buying repository. It loads a listing, builds payment data
 * from the user's delivery addresses, and submits an offer through the offers API. Submitting
 * needs a listing, a shipping option id and a payment option in the buying state, or checkNotNull
 * throws IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.feature.offers.buyer.data

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.PaymentData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.BuyingRepository
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.fenrevel.feature.offers.data.respository.DeliveryAddressDataSource
import nz.co.fenrevel.wrapper.api.OffersApi
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.offers.request.MakeOfferRequest
import nz.co.fenrevel.wrapper.model.offers.response.OfferResponse

import retrofit2.Response

@Instrumented
internal class MakeOfferRepository(
    private val offersApi: OffersApi,
    private val listingRepo: ListingRepo,
    private val deliveryAddressDataSource: DeliveryAddressDataSource
) : BuyingRepository {

    override fun retrieveListing(listingId: String): Maybe<BasicListing> {
        // Only the first value of the pair from the cached lookup is used.
        return listingRepo.retrieveListingWithCache(listingId, false, null)
            .map { BasicListing.createBasicListing(it.first) }
    }

    override fun retrievePaymentData(listing: BasicListing): Single<PaymentData> {
        val addresses = deliveryAddressDataSource.getDeliveryAddresses()

        // A failed default address lookup is treated as an empty successful response.
        val defaultAddressObservable = deliveryAddressDataSource.getDefaultDeliveryAddress()
            .onErrorReturn { Response.success(null) }
        // zip pairs each address emission with a default-address emission, and
        // Single.fromObservable needs exactly one combined item. If the address stream fails, the
        // whole Single fails, because only the default lookup has an error fallback.
        return Single.fromObservable(
            Observable.zip(
                addresses,
                defaultAddressObservable,
                BiFunction { response: Response<List<DeliveryAddress>>, defaultAddress: Response<DefaultDeliveryAddress> ->
                    val defaultAddressBody =
                        if (defaultAddress.isSuccessful) defaultAddress.body() else null

                    // An unsuccessful or empty default response leaves the id null, so no default
                    // address is chosen.
                    val defaultAddressId =
                        defaultAddressBody?.deliveryAddressId?.toString()

                    // The default is found by matching its id, as a string, against the loaded
                    // list: e.g. id 42 matches only an address whose id is "42", and no match
                    // gives null.
                    val actualDefaultDeliveryAddress = defaultAddressId?.let {
                        response.body()?.firstOrNull { it.id == defaultAddressId }
                    }

                    // Quantity is fixed at one, and the second argument is passed as null.
                    return@BiFunction PaymentData(
                        deliveryAddresses = response.body(),
                        null,
                        quantityAvailable = 1,
                        defaultDeliveryAddress = actualDefaultDeliveryAddress
                    )
                }
            )
        )
    }

    override suspend fun submitRequest(
        buyingState: BuyingState,
        phoneNumber: String,
        instructions: String
    ): OfferResponse {
        val request = buyingState.makeOfferRequest(
            listing = checkNotNull(buyingState.listing),
            phoneNumber = phoneNumber,
            instructions = instructions
        )
        return offersApi.makeOffer(request)
    }

    /**
     * Builds the API request from the buying state. The delivery address id prefers the saved
     * address over the default in the payment data. A selected delivery address with its own id
     * replaces that unless the shipping option's type is 2, and an empty id is sent as null. E.g.
     * saved "a" and selected "b" with type 1 gives "b"; with type 2 it gives "a".
     */
    private fun BuyingState.makeOfferRequest(
        listing: BasicListing,
        phoneNumber: String,
        instructions: String
    ): MakeOfferRequest = MakeOfferRequest(
        listingId = listing.listingId,
        offerAmount = offerAmount,
        shippingOptionId = checkNotNull(selectedData.shippingOption?.shippingId) {
            "Shipping option is mandatory"
        },
        deliveryAddressId = paymentData?.let { paymentData ->
            paymentData.savedAddress?.id ?: paymentData.defaultDeliveryAddress?.id
        }.let { id ->
            val deliveryAddress = selectedData.deliveryAddress
            val shippingOption = selectedData.shippingOption
            // Shipping type 2 keeps the address taken from the payment data.
            return@let if (shippingOption == null || shippingOption.type == 2 || deliveryAddress == null) id else (deliveryAddress.id ?: id)
        }.orEmpty().ifEmpty { null },
        deliveryPhone = phoneNumber,
        deliveryInstruction = instructions,
        paymentOption = checkNotNull(selectedData.selectedPaymentDetails?.paymentOption) {
            "Payment option is mandatory"
        }
    )
}
