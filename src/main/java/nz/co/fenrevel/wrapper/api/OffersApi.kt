package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.offers.request.AnswerOfferRequest
import nz.co.fenrevel.wrapper.model.offers.request.MakeOfferRequest
import nz.co.fenrevel.wrapper.model.offers.response.OfferResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Exposes following v1 endpoints:
 *
 * Endpoint: v1/Offers.json
 * Endpoint: v1/Offers/{offerId}.json
 */
@Instrumented
interface OffersApi {

    /**
     * Makes an offer
     */
    @POST("v1/Offers.json")
    suspend fun makeOffer(
        @Body makeOfferRequest: MakeOfferRequest
    ): OfferResponse

    /**
     * Puts an answer to an offer
     */
    @PUT("v1/Offers/{offerId}.json")
    suspend fun answerOffer(
        @Path("offerId") offerId: String,
        @Body answerOfferRequest: AnswerOfferRequest
    ): OfferResponse
}
