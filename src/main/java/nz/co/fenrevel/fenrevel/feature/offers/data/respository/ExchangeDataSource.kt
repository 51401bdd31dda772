/*
 * Backs the offers feature with suspend calls to two APIs: reads go through
 * listingApi.retrieveOffers with different query maps, and counter-offers, acceptances and
 * declines go through offersApi. getSellingSummaryData builds on getSellerOffers, then filters
 * with isOpen and isFromUser. isFromUser compares against the member taken from the session at
 * construction. No call catches errors, so API failures reach the caller.
 */
package nz.co.fenrevel.fenrevel.feature.offers.data.respository

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersDataSource
import nz.co.fenrevel.fenrevel.feature.offers.data.dto.OffersSellingSummaryData
import nz.co.fenrevel.wrapper.api.ListingApi
import nz.co.fenrevel.wrapper.api.OffersApi
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.OfferStatus
import nz.co.fenrevel.wrapper.model.offers.request.AnswerOfferRequest
import nz.co.fenrevel.wrapper.model.offers.request.MakeOfferRequest
import nz.co.fenrevel.wrapper.model.offers.response.OfferListResponse
import nz.co.fenrevel.wrapper.model.offers.response.OfferResponse

class ExchangeDataSource(
    sessionManager: SessionManager,
    private val listingApi: ListingApi,
    private val offersApi: OffersApi
) : OffersDataSource {

    /**
     * Read once at construction; when null, isFromUser matches only offers whose member id is also
     * null.
     */
    private val loggedInMember: Member? = sessionManager.member

    override suspend fun getSellingSummaryData(listingId: String): OffersSellingSummaryData {
        val offers = getSellerOffers(listingId)

        // Example: five offers, three of them CREATED and one of those three made by the logged-in
        // member, give totalOffers 2.
        val openOffers = offers.filter {
            isOpen(it) && !isFromUser(it)
        }.size

        return OffersSellingSummaryData(
            totalOffers = openOffers
        )
    }

    override suspend fun getSellerOffers(listingId: String): List<Offer> {
        // Only the first 100 results are requested, sorted descending.
        return listingApi.retrieveOffers(
            listingId,
            mapOf(
                "filter" to "last",
                "page_size" to "100",
                "sort" to "desc"
            )
        ).offers
    }

    override suspend fun getBuyerOffers(listingId: String): List<Offer> {
        return listingApi.retrieveOffers(
            listingId,
            mapOf(
                "filter" to "last",
                "page_size" to "100"
            )
        ).offers
    }

    override suspend fun getAllBuyerOffers(
        listingId: String,
        buyerId: String
    ): OfferListResponse {
        // Returns the whole response rather than just its offers, for one buyer, with filter set
        // to all instead of last.
        return listingApi.retrieveOffers(
            listingId,
            mapOf(
                "buyer_id" to buyerId,
                "filter" to "all",
                "page_size" to "100"
            )
        )
    }

    override suspend fun makeCounterOffer(
        listingId: String,
        amount: Double,
        buyerId: String
    ): OfferResponse {
        // toInt throws NumberFormatException if buyerId is not a whole number, before any request
        // is sent.
        return offersApi.makeOffer(
            MakeOfferRequest(
                listingId = listingId,
                amount = amount,
                counterOfferForMemberId = buyerId.toInt()
            )
        )
    }

    /**
     * Accept and decline share one endpoint and differ only in the accept flag.
     */
    override suspend fun acceptOffer(offerId: String): OfferResponse {
        return offersApi.answerOffer(offerId, AnswerOfferRequest(accept = true))
    }

    override suspend fun declineOffer(offerId: String): OfferResponse {
        return offersApi.answerOffer(offerId, AnswerOfferRequest(accept = false))
    }

    private fun isOpen(offer: Offer): Boolean {
        return offer.status == OfferStatus.CREATED
    }

    private fun isFromUser(offer: Offer): Boolean {
        return offer.member.memberId == loggedInMember?.memberId
    }
}
