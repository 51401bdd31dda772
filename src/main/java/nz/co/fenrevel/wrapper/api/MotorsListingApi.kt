/*
 * Declares endpoints for a single motors listing: its details, its consumer finance data, a test
 * drive request, and a request for a finance flow URL. The Rx methods return Single, which
 * delivers one Response or one error per subscription. The finance URL path begins with a slash,
 * so it resolves from the host root rather than under the base URL's path.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.motors.finance.DrivaFinanceInfo
import nz.co.fenrevel.wrapper.model.motors.finance.DrivaFinanceUrlRequest
import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
interface MotorsListingApi {
    @GET("v1/motors/{listingId}.json")
    fun retrieveMotorsListingRx(@Path("listingId") listingId: String): Single<Response<MotorsListingResponse>>

    @GET("v1/motors/{listingId}/ConsumerFinance.json")
    fun retrieveMotorsListingConsumerFinance(@Path("listingId") listingId: String): Single<Response<ConsumerFinance>>

    /**
     * listingId is percent-encoded into the path, and the request object is sent as the body by
     * the configured converter.
     */
    @POST("v1/motors/{listingId}/TestDrive.json")
    fun submitTestDriveRx(
        @Path("listingId") listingId: String,
        @Body testDriveRequest: TestDriveRequest
    ): Single<Response<GenericResponse>>

    /**
     * Retrieve a URL for a driva flow
     */
    @POST("/v1/motors/consumerFinance.json")
    suspend fun retrieveDrivaUrl(
        @Body urlRequest: DrivaFinanceUrlRequest
    ): DrivaFinanceInfo
}
