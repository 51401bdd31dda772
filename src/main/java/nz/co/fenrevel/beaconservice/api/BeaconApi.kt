package nz.co.fenrevel.beaconservice.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The beacon service's endpoint: a batch of beacons in one request.
 */
interface BeaconApi {

    @POST("v1/beacons")
    suspend fun sendBeacons(@Body beacons: List<Beacon>): Response<Unit>
}
