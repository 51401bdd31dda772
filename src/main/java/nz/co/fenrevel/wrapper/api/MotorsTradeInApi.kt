/*
 * Declares trade-in endpoints for uploading a photo, reading the last enquiry and submitting an
 * enquiry to a dealer. Each one is a suspend call returning Response, so HTTP errors come back as
 * values rather than exceptions.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.motors.tradein.LastTradeInEnquiryResponse
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInEnquiryRequest
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInEnquiryResponse
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInImageUploadRequest
import nz.co.fenrevel.wrapper.model.motors.tradein.TradeInImageUploadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
interface MotorsTradeInApi {

    @POST("v1/motors/tradeIn/photo.json")
    suspend fun uploadPhoto(@Body request: TradeInImageUploadRequest): Response<TradeInImageUploadResponse>

    @GET("v1/motors/tradeIn/enquiry.json")
    suspend fun getLastEnquiry(): Response<LastTradeInEnquiryResponse>

    /**
     * dealerId is percent-encoded into the path segment, and the enquiry is sent as the request
     * body.
     */
    @POST("v1/Motors/TradeIn/{dealerId}/Enquiry.json")
    suspend fun submitTradeInRequest(
        @Path("dealerId") dealerId: String,
        @Body tradeInEnquiryRequest: TradeInEnquiryRequest
    ): Response<TradeInEnquiryResponse>
}
