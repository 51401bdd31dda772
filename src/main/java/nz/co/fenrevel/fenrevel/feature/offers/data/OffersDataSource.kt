/*
 * Declares the suspend calls the offers feature makes: reading a selling summary and offer lists
 * for a listing, and accepting, declining or countering an offer.
 */
package nz.co.fenrevel.fenrevel.feature.offers.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.offers.data.dto.OffersSellingSummaryData
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.response.OfferListResponse
import nz.co.fenrevel.wrapper.model.offers.response.OfferResponse

@Instrumented
interface OffersDataSource {
    /**
     * The only call with a non-null return type; the repository still checks its offers list for
     * null or empty.
     */
    suspend fun getAllBuyerOffers(listingId: String, buyerId: String): OfferListResponse
    suspend fun getSellingSummaryData(listingId: String): OffersSellingSummaryData?
    suspend fun getSellerOffers(listingId: String): List<Offer>?
    suspend fun getBuyerOffers(listingId: String): List<Offer>?
    suspend fun acceptOffer(offerId: String): OfferResponse?
    suspend fun declineOffer(offerId: String): OfferResponse?
    suspend fun makeCounterOffer(listingId: String, amount: Double, buyerId: String): OfferResponse?
}
