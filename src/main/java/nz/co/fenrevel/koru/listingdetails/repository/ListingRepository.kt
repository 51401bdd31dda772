/*
 * Wraps KoruAPIs for listing details: each method builds one generated query or mutation from its
 * arguments and awaits it through query, mutate or watch. Most return the raw Data object, so
 * callers read the payload themselves. withdrawListing reduces its result to a Boolean, and
 * loadBidHistory reduces its result to a filtered bid list. The only state is the injected client.
 */
package nz.co.fenrevel.koru.listingdetails.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.koru.AcceptOfferMutation
import nz.co.fenrevel.koru.BuyerDeclineFixedPriceOfferMutation
import nz.co.fenrevel.koru.DeclineOfferMutation
import nz.co.fenrevel.koru.FetchOfferQuery
import nz.co.fenrevel.koru.FetchPolicy
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery
import nz.co.fenrevel.koru.GetListingMAOQuery
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.GetListingSuccessFeeRefundQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.QuickRelistListingMutation
import nz.co.fenrevel.koru.RemoveHighestBidMutation
import nz.co.fenrevel.koru.RequestFixedPriceOfferMutation
import nz.co.fenrevel.koru.SellerAutoSuccessFeeRefundMutation
import nz.co.fenrevel.koru.SellerRefundTradeItemTransferMutation
import nz.co.fenrevel.koru.UpdatePurchaseBuyerInformationMutation
import nz.co.fenrevel.koru.WithdrawFixedPriceOfferMutation
import nz.co.fenrevel.koru.WithdrawListingMutation
import nz.co.fenrevel.koru.type.AutoSuccessFeeRefundInput
import nz.co.fenrevel.koru.type.OfferPaginatedInput
import nz.co.fenrevel.koru.type.RemoveBidInput
import nz.co.fenrevel.koru.type.SellerRefundTradeItemTransferInput
import nz.co.fenrevel.koru.type.SetPurchaseBuyerInformationInput

@Instrumented
class ListingRepository(
    private val koruAPIs: KoruAPIs,
) {
    /**
     * One-shot query whose Data is returned with no mapping or null handling, so errors surface
     * however koruAPIs.query reports them.
     */
    suspend fun reloadListing(id: String): GetListingQuery.Data {
        val query = GetListingQuery(id)
        return koruAPIs.query(query)
    }

    /**
     * Builds the same GetListingQuery as reloadListing but passes FetchPolicy.CacheOnly to watch,
     * yielding a Flow of results instead of a single one.
     */
    suspend fun watchListing(id: String): Flow<GetListingQuery.Data> {
        val query = GetListingQuery(id)
        return koruAPIs.watch(query, FetchPolicy.CacheOnly)
    }

    suspend fun withdrawListing(id: String): Boolean {
        val mutation = WithdrawListingMutation(id)
        // A null withdrawListing payload and a null success flag both collapse to false, so true
        // means the response explicitly carried success true.
        return koruAPIs.mutate(mutation).withdrawListing?.success ?: false
    }

    /**
     * The listing id and bid id are passed positionally, so their order must match
     * RemoveBidInput's parameters.
     */
    suspend fun removeTopBid(id: String, bidId: String): RemoveHighestBidMutation.Data {
        val mutation = RemoveHighestBidMutation(RemoveBidInput(id, bidId))
        return koruAPIs.mutate(mutation)
    }

    /**
     * Safe calls through listing, auctionInformation and activeBids give an empty list if any
     * level is null. Only bids with isRemoved exactly true are dropped: for bids flagged true,
     * false and null, the last two are kept.
     */
    suspend fun loadBidHistory(listingId: String) =
        koruAPIs.query(GetBidHistoryForHighestBidQuery(listingId))
            .listing
            ?.auctionInformation
            ?.activeBids
            ?.filter { it.isRemoved != true } ?: emptyList()

    suspend fun loadSellerOffers(listingId: String): GetListingMAOQuery.Data {
        val query = GetListingMAOQuery(listingId)
        return koruAPIs.query(query)
    }

    suspend fun loadActiveOffers(listingId: String): FetchOfferQuery.Data {
        // Only the listing id is supplied, so other paging fields take whatever defaults
        // OfferPaginatedInput declares.
        val query = FetchOfferQuery(OfferPaginatedInput(listingId))
        return koruAPIs.query(query)
    }

    suspend fun declineOffer(offerId: String): DeclineOfferMutation.Data {
        val query = DeclineOfferMutation(offerId)
        return koruAPIs.mutate(query)
    }

    suspend fun acceptOffer(offerId: String): AcceptOfferMutation.Data {
        val query = AcceptOfferMutation(offerId)
        return koruAPIs.mutate(query)
    }

    /**
     * Keyed by listing URN like requestFixedPriceOffer, whereas declineFixedPriceOffer takes an
     * offer id.
     */
    suspend fun withdrawFixedPriceOffer(listingURN: String): WithdrawFixedPriceOfferMutation.Data {
        val query = WithdrawFixedPriceOfferMutation(listingURN)
        return koruAPIs.mutate(query)
    }

    suspend fun declineFixedPriceOffer(offerId: String): BuyerDeclineFixedPriceOfferMutation.Data {
        val query = BuyerDeclineFixedPriceOfferMutation(offerId)
        return koruAPIs.mutate(query)
    }

    suspend fun requestFixedPriceOffer(listingURN: String): RequestFixedPriceOfferMutation.Data {
        val query = RequestFixedPriceOfferMutation(listingURN)
        return koruAPIs.mutate(query)
    }

    /**
     * Caller-built inputs pass through unchanged here and in the refund and transfer mutations
     * below.
     */
    suspend fun updatePurchaseBuyerInformation(
        input: SetPurchaseBuyerInformationInput
    ): UpdatePurchaseBuyerInformationMutation.Data {
        val query = UpdatePurchaseBuyerInformationMutation(input)
        return koruAPIs.mutate(query)
    }

    suspend fun sellerAutoSuccessFeeRefund(
        input: AutoSuccessFeeRefundInput
    ): SellerAutoSuccessFeeRefundMutation.Data {
        val query = SellerAutoSuccessFeeRefundMutation(input)
        return koruAPIs.mutate(query)
    }

    suspend fun getListingForSuccessFeeRefund(listingId: String): GetListingSuccessFeeRefundQuery.Data {
        val query = GetListingSuccessFeeRefundQuery(listingId)
        return koruAPIs.query(query)
    }

    suspend fun quickRelist(listingId: String): QuickRelistListingMutation.Data {
        val mutation = QuickRelistListingMutation(listingId)
        return koruAPIs.mutate(mutation)
    }

    suspend fun sellerRefundTradeItemTransfer(
        input: SellerRefundTradeItemTransferInput
    ): SellerRefundTradeItemTransferMutation.Data {
        val mutation = SellerRefundTradeItemTransferMutation(input)
        return koruAPIs.mutate(mutation)
    }
}
