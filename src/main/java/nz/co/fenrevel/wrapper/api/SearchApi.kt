/*
 * Declares a Retrofit service that maps search, price-histogram, suggestion, recommendation and
 * engagement endpoints to Kotlin functions, and Retrofit builds the implementation at runtime from
 * the annotations. Most endpoints come in pairs that share one path: a Call the caller executes or
 * enqueues, and an Rx form that emits the whole Response. A few coroutine forms suspend until the
 * reply arrives. No state is kept here, and each call builds a new request from its arguments
 * alone. The Rx forms need an RxJava call adapter on the Retrofit instance that creates this
 * interface.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.SearchSuggestion
import nz.co.fenrevel.wrapper.model.request.SearchEngagementLogRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.PriceHistogramResponse
import nz.co.fenrevel.wrapper.model.response.PropertyRVDataSearchResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.StoreResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards stops Kotlin from writing wildcard generics into the Java signatures that
 * Retrofit reads by reflection, so Map<String, Any> is seen as Map<String, Object>. Default
 * arguments are filled in at the Kotlin call site, so calling with no arguments passes an empty
 * map to the proxy.
 */
@Instrumented
@JvmSuppressWildcards
interface SearchApi {

    /**
     * Each endpoint takes an optional filter map sent as query parameters; an empty map adds no
     * parameters, and every value is converted with its string form.
     */
    @GET("v1/Search/General.json")
    fun searchGeneralRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    /**
     * A Call can be executed or enqueued only once. To retry the same query, clone it or call this
     * method again.
     */
    @GET("v1/Search/Property/Residential.json")
    fun searchResidentialProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    /**
     * Because the Observable wraps Response, a non-2xx reply arrives in onNext and callers must
     * check isSuccessful. Only transport or conversion failures reach onError.
     */
    @GET("v1/Search/Property/Residential.json")
    fun searchResidentialPropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. The other paths here are relative and keep that segment.
     */
    @GET("/v1/Search/Property/Residential/Recommendations/SRP.json")
    suspend fun searchPropertyPlatinumListingsForSearchResults(@QueryMap filters: Map<String, Any>? = emptyMap()): Response<SearchResponse>

    /**
     * This returns the body itself, so a non-2xx reply is thrown as an HttpException rather than
     * returned. It also differs from its search-results sibling above, which returns the Response.
     */
    @GET("v1/search/property/residential/recommendations/hp.json")
    suspend fun searchPropertyPlatinumListingsForHomepage(@QueryMap filters: Map<String, Any>? = emptyMap()): SearchResponse

    /**
     * The returned Response lets a caller read the status code and error body without catching an
     * exception.
     */
    @GET("v1/Search/PriceHistogram.json")
    suspend fun priceHistogram(@QueryMap filters: Map<String, Any?>? = emptyMap()): Response<PriceHistogramResponse>

    @GET("v1/Property/RvData/Search.json")
    fun searchPropertyRVData(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<PropertyRVDataSearchResponse>

    /**
     * Rx twin of the RV data search above. It shares the path and response type, so both parse
     * replies the same way.
     */
    @GET("v1/Property/RvData/Search.json")
    fun searchPropertyRVDataRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<PropertyRVDataSearchResponse>>

    @GET("v1/Search/Property/Rental.json")
    fun searchRentalProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Rental.json")
    fun searchRentalPropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/CommercialLease.json")
    fun searchCommercialLeaseProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/CommercialLease.json")
    fun searchCommercialLeasePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/CommercialSale.json")
    fun searchCommercialSaleProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/CommercialSale.json")
    fun searchCommercialSalePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Rural.json")
    fun searchRuralProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Rural.json")
    fun searchRuralPropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    /**
     * Each remaining property, motors, jobs and flatmates category follows the same pair pattern.
     * Only the path differs, and all of them decode into SearchResponse.
     */
    @GET("v1/Search/Property/NewHomes.json")
    fun searchNewHomes(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/NewHomes.json")
    fun searchNewHomesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Lifestyle.json")
    fun searchLifestyleProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Lifestyle.json")
    fun searchLifestylePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    @GET("v1/Search/Property/Retirement.json")
    fun searchRetirementVillageProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Retirement.json")
    fun searchRetirementVillagePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    @GET("v1/Search/Property/OpenHomes.json")
    fun searchOpenHomes(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/OpenHomes.json")
    fun searchOpenHomesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    @GET("v1/Search/Motors/Used.json")
    fun searchUsedMotors(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Motors/Used.json")
    fun searchUsedMotorsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    @GET("v1/Search/Motors/Bikes.json")
    fun searchMotorbikes(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Motors/Bikes.json")
    fun searchMotorbikesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    @GET("v1/Search/Motors/Boats.json")
    fun searchMotorboats(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Motors/Boats.json")
    fun searchMotorboatsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    @GET("v1/Search/Jobs.json")
    fun searchJobs(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Jobs.json")
    fun searchJobsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    /**
     * A third form for the jobs path, for coroutine callers. Its Response return keeps HTTP errors
     * as values, as in the Rx form.
     */
    @GET("v1/Search/Jobs.json")
    suspend fun searchJobsSuspend(@QueryMap filters: Map<String, Any>? = emptyMap()): Response<SearchResponse>

    @GET("v1/Search/Flatmates.json")
    fun searchFlatmates(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Flatmates.json")
    fun searchFlatmatesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>


    /**
     * The Deprecated annotation only makes Kotlin callers see a warning. The request still goes to
     * the Search stores path and decodes into StoreResponse.
     */
    @Deprecated("Use v1/Stores.json instead.")
    @GET("v1/Search/Stores.json")
    fun searchStores(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<StoreResponse>

    @Deprecated("Use v1/Stores.json instead.")
    @GET("v1/Search/Stores.json")
    fun searchStoresRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<StoreResponse>>


    /**
     * Retrofit leaves out any query argument passed as null. For example, suggestions("tent")
     * sends only search_string=tent, with the value URL-encoded, and lets the server apply its own
     * limits.
     */
    @GET("v1/Search/Suggestions.json")
    fun suggestions(@Query("search_string") searchString: String? = null,
                    @Query("category_id") categoryId: Int? = null,
                    @Query("max_recent_searches") maxRecentSearches: Int? = null,
                    @Query("max_auto_suggestions") maxAutoSuggestions: Int? = null,
                    @Query("max_category_suggestions") maxCategorySuggestions: Int? = null): Call<SearchSuggestion>

    /**
     * Takes the same parameters as the Call form above and follows the same null-omission rule,
     * but emits the Response through an Observable.
     */
    @GET("v1/Search/Suggestions.json")
    fun suggestionsRx(@Query("search_string") searchString: String? = null,
                      @Query("category_id") categoryId: Int? = null,
                      @Query("max_recent_searches") maxRecentSearches: Int? = null,
                      @Query("max_auto_suggestions") maxAutoSuggestions: Int? = null,
                      @Query("max_category_suggestions") maxCategorySuggestions: Int? = null): Observable<Response<SearchSuggestion>>

    /**
     * Recommendations live under the Listings path yet decode into the same SearchResponse, so the
     * result handling written for search results applies here.
     */
    @GET("v1/Listings/Recommendations.json")
    fun searchRecommendations(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Listings/Recommendations.json")
    fun searchRecommendationsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    /**
     * The request object is serialized into the POST body by the Retrofit instance's registered
     * converter. Only an Rx form is declared for sending engagement events.
     */
    @POST("v1/Search/EngagementEvent.json")
    fun sendSearchEngagementEventRx(@Body searchEngagementLogRequest: SearchEngagementLogRequest): Observable<Response<GenericResponse>>

}
