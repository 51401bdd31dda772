/*
 * Passes offer reads and actions through to an OffersDataSource. Only the all-buyer-offers path
 * adds logic of its own. It turns the raw response into EntryListData for one buyer, and gives
 * null when that buyer has no offers.
 */
package nz.co.fenrevel.fenrevel.feature.offers.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo
import nz.co.fenrevel.fenrevel.feature.offers.data.dto.OffersSellingSummaryData
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.EntryListData
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.toEntryListData
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.response.OfferListResponse
import nz.co.fenrevel.wrapper.model.offers.response.OfferResponse

@Instrumented
class OffersRepository(
    private val exchangeDataSource: OffersDataSource,
    private val listingRepo: ListingRepo,
) {
    suspend fun getSellingSummaryData(listingId: String): OffersSellingSummaryData? {
        return exchangeDataSource.getSellingSummaryData(listingId)
    }

    suspend fun getSellerOffers(listingId: String): List<Offer>? {
        return exchangeDataSource.getSellerOffers(listingId)
    }

    suspend fun getBuyerOffers(listingId: String): List<Offer>? {
        return exchangeDataSource.getBuyerOffers(listingId)
    }

    suspend fun acceptOffer(offerId: String): OfferResponse? {
        return exchangeDataSource.acceptOffer(offerId)
    }

    suspend fun declineOffer(offerId: String): OfferResponse? {
        return exchangeDataSource.declineOffer(offerId)
    }

    suspend fun makeCounterOffer(listingId: String, amount: Double, buyerId: String): OfferResponse? {
        return exchangeDataSource.makeCounterOffer(listingId, amount, buyerId)
    }

    suspend fun getAllBuyerOffers(listingId: String, buyerId: String): EntryListData? {
        // Any exception thrown by the data source propagates to the caller, because nothing here
        // catches it.
        val data: OfferListResponse = exchangeDataSource.getAllBuyerOffers(listingId, buyerId)
        return getEntryGroups(data, buyerId)
    }

    /**
     * Returns null both when offers is null and when it is empty. For example, a response with
     * offers = [] gives null, so callers cannot tell which case occurred. A response with one
     * offer is converted.
     */
    private fun getEntryGroups(response: OfferListResponse, buyerId: String): EntryListData? {
        val offerList = response.offers
        if (offerList.isNullOrEmpty()) {
            return null
        }
        // The buyerId is passed through so the conversion can group entries relative to that
        // buyer.
        return response.toEntryListData(buyerId)
    }
}
