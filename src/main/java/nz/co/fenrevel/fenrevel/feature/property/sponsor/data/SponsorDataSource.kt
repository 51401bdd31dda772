/*
 * Fetches the sponsor through the wrapper's advertising API, one suspend call per request.
 */
package nz.co.fenrevel.fenrevel.feature.property.sponsor.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SponsorResponse
import retrofit2.Response

class SponsorDataSource(private val wrapper: FenreVelWrapper) {
    companion object {}

    suspend fun retrieveSponsor(): Response<SponsorResponse?> {
        // The response is passed through unchecked, so callers handle error statuses and a null
        // body.
        return wrapper.advertisingApi.retrieveSponsor()
    }
}
