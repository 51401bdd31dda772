/*
 * Assembles ConfirmPurchaseData for a listing by chaining three lookups: the listing itself, a
 * payment status that depends on whether the listing has ping, and the member's default delivery
 * address. retrieve runs these in that order and merges the address id into the result. Deferred
 * webflow success and payment calls are forwarded unchanged to the injected handlers through
 * Kotlin delegation. A purchaseId, when given, selects the sale attached to the result, and for
 * non-ping listings it also skips the payment status call.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Optional

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.PaymentHandler
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DeliveryAddressRepository
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.DeferredWebflowSuccessHandler
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

@Instrumented
class DefaultConfirmPurchaseRepository(
    private val listingRepo: ListingRepo,
    private val paymentStatusDataSource: PaymentStatusDataSource,
    private val webflowSuccessHandler: DeferredWebflowSuccessHandler,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val paymentHandler: PaymentHandler
) : ConfirmPurchaseRepository, DeferredWebflowSuccessHandler by webflowSuccessHandler,
    PaymentHandler by paymentHandler {

    override fun retrieve(
        listingId: String,
        purchaseId: String?,
        isLocalCacheBypassed: Boolean
    ): Single<ConfirmPurchaseData> {
        // A missing listing becomes an error before the payment status step. The address lookup is
        // zipped in, so both sources must emit for the Single to succeed.
        return retrieveListing(listingId, isLocalCacheBypassed)
            .flatMap { paymentStatusIfNecessary(it, purchaseId).toMaybe() }
            .zipWith(deliveryAddressRepository.getDefaultDeliveryAddress()) { confirmPurchaseData, defaultDeliveryAddress ->
                mergeRetrieveCallsResult(confirmPurchaseData, defaultDeliveryAddress)
            }
            .toSingle()
    }

    internal fun mergeRetrieveCallsResult(
        confirmPurchaseData: ConfirmPurchaseData,
        defaultDeliveryAddress: Optional<DefaultDeliveryAddress>
    ): ConfirmPurchaseData {
        // Example: an address whose deliveryAddressId is 42 sets defaultDeliveryAddressId to "42".
        // A present address with a null id sets it to null, and an empty Optional leaves the data
        // unchanged.
        return if (defaultDeliveryAddress.isPresent) {
            confirmPurchaseData.copy(defaultDeliveryAddressId = defaultDeliveryAddress.get().deliveryAddressId?.toString())
        } else {
            confirmPurchaseData
        }
    }

    override fun paymentStatus(listingId: String, purchaseId: String?): Single<PaymentStatusResponse> {
        // Uses the ping endpoint whatever the listing type.
        return paymentStatusDataSource.retrieveForPingListing(listingId, purchaseId)
    }

    private fun retrieveListing(listingId: String, isLocalCacheBypassed: Boolean): Maybe<Listing> {
        // With the local cache bypassed, a full fetch is made that also asks for variants and the
        // member profile; otherwise the cached lookup is used. Both paths pass bypassApiCache =
        // true.
        val listing =
            if (isLocalCacheBypassed) listingRepo.retrieveListing(
                listingId,
                bypassApiCache = true,
                getVariants = true,
                returnMemberProfile = true,
                null
            )
            else listingRepo.retrieveListingWithCache(listingId, bypassApiCache = true, null)

        // An empty result becomes an IllegalArgumentException naming the id, and then only the
        // first element of the pair is kept.
        return listing.switchIfEmpty(
            Maybe.error(
                IllegalArgumentException("Expected listing for id: $listingId")
            )
        ).map { it.first }
    }

    private fun paymentStatusIfNecessary(
        listing: Listing,
        purchaseId: String?
    ): Single<ConfirmPurchaseData> {
        return when {
            listing.hasPing() -> pingPaymentStatus(listing, purchaseId)
            else -> nonPingPaymentStatusIfNecessary(listing, purchaseId)
        }
    }

    private fun pingPaymentStatus(listing: Listing, purchaseId: String?): Single<ConfirmPurchaseData> {
        // Each fund source becomes a PaymentMethod with usePingBalance false, and the sale is
        // looked up from purchaseId, which may be null.
        return paymentStatusDataSource.retrieveForPingListing(listing.listingId, purchaseId).map {
            ConfirmPurchaseData(
                listing = listing,
                sale = listing.getSale(purchaseId),
                addresses = Addresses(it.deliveryAddresses, it.savedAddress),
                fundSources = FundSources().apply {
                    fundSources = it.fundSources
                    availableBalance = it.balance
                },
                paymentMethods = it.fundSources.map {
                    PaymentMethod.fromExistingFundSource(usePingBalance = false, it)
                },
                minimumAmountForPassword = it.minimumAmountForPassword,
                quantityAvailable = it.quantityAvailable,
                phoneNumberRequired = it.phoneNumberRequired
            )
        }
    }

    private fun nonPingPaymentStatusIfNecessary(
        listing: Listing,
        purchaseId: String?
    ): Single<ConfirmPurchaseData> {
        //Avoid second round trip if purchaseId present
        return if (purchaseId != null) {
            // quantityAvailable mirrors quantitySold of the matching sale, or is 1 when no sale
            // matches. No addresses or fund sources are set on this path.
            val sale = listing.getSale(purchaseId)
            Single.just(
                ConfirmPurchaseData(
                    listing = listing,
                    sale = sale,
                    quantityAvailable = if (sale != null) sale.quantitySold else 1
                )
            )
        } else {
            nonPingPaymentStatus(listing)
        }
    }

    private fun nonPingPaymentStatus(listing: Listing): Single<ConfirmPurchaseData> {
        // Reached only when no purchaseId is given. The quantity is fixed at one, and only the
        // addresses and the phone-number flag are copied.
        return paymentStatusDataSource.retrieveForNonPing(listing.listingId).map {
            ConfirmPurchaseData(
                listing = listing,
                addresses = Addresses(
                    deliveryAddresses = it.deliveryAddresses,
                    savedAddress = it.savedAddress
                ),
                quantityAvailable = 1,
                phoneNumberRequired = it.phoneNumberRequired
            )
        }
    }
}
