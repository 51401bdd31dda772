/*
 * Wraps seller- and buyer-side listing actions on the wrapper's APIs as suspend calls. Relist,
 * fixed price offer, bid removal and favourite removal reduce the response to a Boolean through
 * isSuccess or isSuccessful. saveSeller, retrieveProfile and the two status calls return the API
 * result to the caller unchanged.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.request.RemoveBidRequest
import nz.co.fenrevel.wrapper.model.request.RequestOfferRequest
import nz.co.fenrevel.wrapper.model.request.RequestRelistRequest
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

internal class SummaryRepository(
    private val wrapper: FenreVelWrapper
) {
    suspend fun requestRelist(id: String): Boolean =
        wrapper.myFenreVelApi.requestRelist(RequestRelistRequest(id)).isSuccess

    suspend fun requestFPO(id: String): Boolean =
        wrapper.myFenreVelApi.requestFixedPriceOffer(RequestOfferRequest(id)).isSuccess

    /**
     * A refusal is sent as a fixed price offer response with accept set to false and shipping
     * option 0.
     */
    suspend fun declineFPO(id: String): Boolean {
        val request = FixedPriceOfferRequest().apply {
            setListingId(id)
            setAccept(false)
            setShippingOption(0)
        }
        return wrapper.myFenreVelApi.respondToFixedPriceOffer(request).isSuccess
    }

    /**
     * bidAmount stays a string and goes into the request without any parsing here.
     */
    suspend fun removeBid(listingId: String, bidAmount: String, bidderId: String): Boolean =
        wrapper.sellingApi.removeLeadingBid(RemoveBidRequest(listingId, bidAmount, bidderId)).isSuccess

    /**
     * The builder sets the seller id and email frequency before build. Whatever saveSellerSuspend
     * returns is handed back as is.
     */
    suspend fun saveSeller(memberId: Int, emailFrequency: EmailFrequency) =
        wrapper.favouriteApi.saveSellerSuspend(
            SaveSellerRequest.Builder()
                .setEmailFrequency(emailFrequency)
                .setSellerId(memberId)
                .build()
        )

    /**
     * favouriteId must be a decimal integer string, because toInt throws NumberFormatException
     * before any request is sent. For example, "42" deletes favourite 42 as a SELLER favourite.
     */
    suspend fun removeFavourite(favouriteId: String) =
        wrapper.favouriteApi.deleteSuspend(favouriteId.toInt(), FavouriteType.SELLER).isSuccessful

    suspend fun retrieveProfile(memberId: Int) =
        wrapper.membershipApi.retrievePublicProfile(memberId)

    suspend fun updateSellStatus(purchaseId: String, status: String) =
        wrapper.myFenreVelApi.updateStatus(purchaseId, status)

    suspend fun removeSellStatus(purchaseId: String) =
        wrapper.myFenreVelApi.deleteStatus(purchaseId)
}
