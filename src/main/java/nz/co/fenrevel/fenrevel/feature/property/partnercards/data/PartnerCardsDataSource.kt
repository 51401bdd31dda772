/*
 * Fetches a listing's partner cards through the wrapper's partnerCardsApi. It returns the whole
 * Retrofit Response, so the HTTP status stays available.
 */
package nz.co.fenrevel.fenrevel.feature.property.partnercards.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.PartnerCard
import retrofit2.Response

class PartnerCardsDataSource(private val wrapper: FenreVelWrapper) {
    /**
     * There is no try/catch here, so any exception thrown by the API call reaches the caller.
     */
    suspend fun retrievePartnerCardsData(listingId: String): Response<List<PartnerCard>> {
        return wrapper.partnerCardsApi.retrievePartnerCards(listingId)
    }
}
