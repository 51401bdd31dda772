/*
 * Declares dealer-facing motors endpoints keyed by a customer id: service configuration, stock
 * listings and ratings, plus a finance enquiry post. Listings and ratings take a filter map whose
 * entries become query parameters. Every result comes wrapped in Response, so callers read status
 * codes themselves.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryRequest
import nz.co.fenrevel.wrapper.model.motors.dealer.FinanceEnquiryResponse
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards keeps generic parameter types such as Map<String, Any> free of Java
 * wildcards, so the types Retrofit reads by reflection match what is written here.
 */
@Instrumented
@JvmSuppressWildcards
interface MotorsDealerApi {

    /**
     * Retrieves the list of dealer services associated with a customer.
     */
    @GET("v1/Motors/Dealers/{customerId}/DealerServices.json")
    suspend fun retrieveDealerServicesConfiguration(
        @Path("customerId") customerId: String
    ): Response<List<DealerServiceResponse>>

    /**
     * The default empty filters map adds no query parameters; each entry becomes a query pair
     * using its value's string form.
     */
    @GET("v1/Motors/Dealers/{customerId}/Listings.json")
    suspend fun retrieveDealersListings(
        @Path("customerId") customerId: String,
        @QueryMap filters: Map<String, Any>? = emptyMap(),
    ): Response<SearchResponse>

    /**
     * The Rx twin of retrieveDealersListings uses the same path and filter handling. Its
     * Observable emits the Response regardless of HTTP status.
     */
    @GET("v1/Motors/Dealers/{customerId}/Listings.json")
    fun retrieveDealersListingsRx(
        @Path("customerId") customerId: String,
        @QueryMap filters: Map<String, Any>? = emptyMap(),
    ): Observable<Response<SearchResponse>>

    /**
     * Ratings come back as a Single, so each subscription delivers exactly one Response or one
     * error.
     */
    @GET("v1/Motors/Dealers/{customerId}/Ratings.json")
    fun retrieveDealersRatingsRx(
        @Path("customerId") customerId: String,
        @QueryMap filters: Map<String, Any>? = emptyMap(),
    ): Single<Response<DealerRatingResponse>>

    @POST("v1/Motors/Enquiry/Finance.json")
    suspend fun sendFinanceEnquiry(
        @Body financeEnquiryRequest: FinanceEnquiryRequest
    ): Response<FinanceEnquiryResponse>
}
