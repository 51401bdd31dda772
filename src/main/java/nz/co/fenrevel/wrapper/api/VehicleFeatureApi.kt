/*
 * Declares one Retrofit suspend endpoint fetching vehicle features by curation ID, returning null
 * for an empty body.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.dealer.VehicleFeatureResponse
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface VehicleFeatureApi {

    @GET("motors/vehicle-features/{curationId}")
    suspend fun retrieveVehicleFeatures(@Path("curationId") curationId: String): VehicleFeatureResponse?
}
