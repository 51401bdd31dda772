/*
 * Fetches a listing's viewing times through the wrapper's listing API and returns the raw Retrofit
 * Response for callers to check.
 */
package nz.co.fenrevel.fenrevel.feature.property.renti

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.RentiResponse
import retrofit2.Response

class RentiDataSource(
        private val wrapper: FenreVelWrapper
) {

    suspend fun retrieveRenti(listingId: String): Response<RentiResponse?> {
        return wrapper.listingApi.retrieveRentiViewingTimes(listingId)
    }
}
