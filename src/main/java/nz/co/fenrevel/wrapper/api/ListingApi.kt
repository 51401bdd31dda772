/*
 * Declares the Retrofit contract for listing-related HTTP calls: loading a listing and its
 * related, school, review, offer, finance and test-drive data, contacting sellers, questions and
 * answers, buyer-protection disputes, rental enquiries and viewings, and job applications and
 * recommendations. Retrofit builds the implementation at runtime, putting @Path values into the
 * URL template, appending @Query and @QueryMap entries, and serialising @Body objects. Many
 * endpoints are declared several times against the same URL and differ only in how the result is
 * delivered: suspend function, RxJava Observable or Single, or Call. Forms returning Response
 * expose the status and headers, while forms returning a bare model give only the parsed body.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.Single

import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.DisputeReason
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAddComment
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer
import nz.co.fenrevel.wrapper.model.ListingReview
import nz.co.fenrevel.wrapper.model.RentiEnquiryResponse
import nz.co.fenrevel.wrapper.model.RentiResponse
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.jobs.GetRecommendedJobsResponse
import nz.co.fenrevel.wrapper.model.offers.response.OfferListResponse
import nz.co.fenrevel.wrapper.model.renti.RentiEnquiry
import nz.co.fenrevel.wrapper.model.renti.RentiViewing
import nz.co.fenrevel.wrapper.model.request.AnswerQuestionRequest
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest
import nz.co.fenrevel.wrapper.model.request.DisputeRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.request.MarkJobAsAppliedRequest
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.JobsRecommendationsResponse
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@Instrumented
@JvmSuppressWildcards
interface ListingApi {

    /**
     * This form shares its endpoint with emailSellerRx and emailSeller; because it returns
     * Response, a non-2xx reply comes back as a value carrying its status instead of being thrown.
     */
    @POST("v1/Listings/{listingId}/EmailSeller.json")
    suspend fun emailSellerSuspend(@Path("listingId") listingId: String, @Body request: EmailRequest): Response<GenericResponse>

    /**
     * Each subscription sends a new request, and the Observable emits the one Response and then
     * completes.
     */
    @POST("v1/Listings/{listingId}/EmailSeller.json")
    fun emailSellerRx(@Path("listingId") listingId: String, @Body request: EmailRequest): Observable<Response<GenericResponse>>

    @GET("v1/BuyerProtection/DisputeReasons.json")
    fun retrieveBuyerProtectionReasonsRx(): Observable<Response<List<DisputeReason>>>

    @POST("v1/BuyerProtection/{saleReferenceNumber}/Dispute.json")
    fun submitBuyerProtectionDisputeRx(@Path("saleReferenceNumber") saleReferenceNumber: String, @Body request: DisputeRequest): Observable<Response<GenericResponse>>

    /**
     * Nothing is sent until execute or enqueue is called, and a Call can run only once unless it
     * is cloned.
     */
    @POST("v1/Listings/{listingId}/EmailSeller.json")
    fun emailSeller(@Path("listingId") listingId: String, @Body request: EmailRequest): Call<GenericResponse>

    @POST("v1/Listings/{listingId}/EmailPropertySeller.json")
    fun emailPropertySellerRx(@Path("listingId") listingId: String, @Body request: EmailRequest): Observable<Response<GenericResponse>>

    /**
     * Kotlin fills in defaults at the call site, and non-null Booleans are always sent while null
     * Strings are left out, so listingRx("123") requests
     * v1/Listings/123.json?bypass_cache=false&return_variants=false&return_member_profile=false&return_canonical=true.
     */
    @GET("v1/Listings/{listingId}.json")
    fun listingRx(@Path("listingId") listingId: String,
                  @Query("bypass_cache") bypassCache: Boolean = false,
                  @Query("return_variants") returnVariants: Boolean = false,
                  @Query("return_member_profile") returnMemberProfile: Boolean = false,
                  @Query("rsqid") rsqid: String? = null,
                  @Query("preferred_shipping_location") preferredShippingLocation: String? = null,
                  @Query("return_canonical") returnCanonical: Boolean = true): Observable<Response<Listing>>

    @GET("v1/Listings/{listingId}.json")
    fun listing(@Path("listingId") listingId: String,
                @Query("bypass_cache") bypassCache: Boolean = false,
                @Query("return_variants") returnVariants: Boolean = false,
                @Query("return_member_profile") returnMemberProfile: Boolean = false,
                @Query("rsqid") rsqid: String? = null,
                @Query("preferred_shipping_location") preferredShippingLocation: String? = null,
                @Query("return_canonical") returnCanonical: Boolean = true): Call<Listing>

    /**
     * Because it returns the bare Listing, a non-2xx status is thrown as an HttpException rather
     * than returned.
     */
    @GET("v1/Listings/{listingId}.json")
    suspend fun listingSuspend(@Path("listingId") listingId: String,
                               @Query("bypass_cache") bypassCache: Boolean = false,
                               @Query("return_variants") returnVariants: Boolean = false,
                               @Query("return_member_profile") returnMemberProfile: Boolean = false,
                               @Query("rsqid") rsqid: String? = null,
                               @Query("preferred_shipping_location") preferredShippingLocation: String? = null,
                               @Query("return_canonical") returnCanonical: Boolean = true): Listing

    @GET("v1/Jobs/Listings/applied.json")
    suspend fun retrieveAppliedJobs(@Query("page") page: Int? = null, @Query("rows") rows: Int? = null): Response<SearchResponse>

    /**
     * The fixed bucket=DismissedJobs query in the template is sent on every call, and page and
     * rows are appended after it only when they are non-null.
     */
    @GET("v1/Jobs/Listings/applied.json?bucket=DismissedJobs")
    fun retrieveAppliedJobsRx(@Query("page") page: Int? = null, @Query("rows") rows: Int? = null): Observable<Response<SearchResponse>>

    @GET("v1/Listings/{listingId}/related.json")
    fun retrieveRelatedListingsRx(@Path("listingId") listingId: String): Observable<Response<SearchResponse>>

    /**
     * Unlike the Rx form, this one can pass rsqid; when it is left null, the request is the same
     * as retrieveRelatedListingsRx.
     */
    @GET("v1/Listings/{listingId}/related.json")
    suspend fun retrieveRelatedListings(
        @Path("listingId") listingId: String,
        @Query("rsqid") rsqid: String? = null
    ): Response<SearchResponse>

    /**
     * A Single delivers exactly one Response or one error, with no completion-only outcome.
     */
    @GET("v1/Listings/{listingId}/Complementary.json")
    fun retrieveComplementaryListingsRx(@Path("listingId") listingId: String): Single<Response<SearchResponse>>

    /**
     * Each map entry becomes a query parameter whose value is converted to a string, so
     * mapOf("rows" to 20, "page" to 2) adds rows=20&page=2.
     */
    @GET("v1/Listings/closing.json")
    fun retrieveClosingSoonListingsRx(@QueryMap filters: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/Listings/Cool.json")
    fun retrieveCoolListingsRx(@QueryMap filters: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/Listings/oneDollar.json")
    fun retrieveOneDollarListingsRx(@QueryMap filters: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/Listings/Hot.json")
    fun retrieveHotListingsRx(@QueryMap filters: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/Motors/Dealers/{customerId}/Listings.json")
    suspend fun retrieveDealersListings(@Path("customerId") customerId: String,
                                        @QueryMap filters: MutableMap<String, Any>? = HashMap()): SearchResponse

    /**
     * When eTag is null, the If-None-Match header is omitted. Returning Response lets the caller
     * read the status and headers, for example to tell a not-modified reply from a fresh body.
     */
    @GET("v1/Jobs/Listings/recommendations.json")
    fun retrieveJobsRecommendationsRx(
        @Query("include_description") includeDescription: Boolean? = null,
        @Query("min_items") minItems: Int? = null,
        @Query("max_items") maxItems: Int? = null,
        @Query("context") context: Int,
        @Header("If-None-Match") eTag: String?
    ): Observable<Response<JobsRecommendationsResponse>>

    @GET("v1/Jobs/Listings/recommendations.json")
    suspend fun retrieveJobsRecommendationsSuspend(
        @Query("include_description") includeDescription: Boolean? = null,
        @Query("min_items") minItems: Int? = null,
        @Query("max_items") maxItems: Int? = null,
        @Query("context") context: Int,
        @Header("If-None-Match") eTag: String?
    ): Response<JobsRecommendationsResponse>

    /**
     * Returns the body directly, so any non-2xx reply, including a not-modified one, is thrown
     * rather than returned.
     */
    @GET("v1/Jobs/Listings/recommendations.json")
    suspend fun retrieveJobsRecommendations(
        @Query("include_description") includeDescription: Boolean? = null,
        @Query("min_items") minItems: Int? = null,
        @Query("max_items") maxItems: Int? = null,
        @Query("context") context: Int,
        @Header("If-None-Match") eTag: String?
    ): GetRecommendedJobsResponse

    @POST("v1/Listings/{listingId}/addcomment.json")
    fun askQuestionRx(@Path("listingId") listingId: String, @Body params: ListingAddComment): Observable<Response<ListingQuestionAndAnswer>>

    /**
     * Both path placeholders must be filled; the question id is placed inside the listing's URL.
     */
    @POST("v1/Listings/{listingId}/questions/{questionId}/answerquestion.json")
    fun answerQuestionRx(@Path("listingId") listingId: String, @Path("questionId") questionId: String, @Body params: AnswerQuestionRequest): Observable<Response<ListingQuestionAndAnswer>>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment in
     * the base URL, unlike the relative paths elsewhere in this interface.
     */
    @POST("/v1/Property/Renti/Enquiry/{listingId}.json")
    suspend fun createRentiEnquiry(@Path("listingId") listingId: String, @Body rentiEnquiry: RentiEnquiry): Response<RentiEnquiryResponse>

    @POST("/v1/Property/Renti/Viewing/{listingId}.json")
    suspend fun createRentiViewing(@Path("listingId") listingId: String, @Body rentiViewing: RentiViewing): Response<RentiEnquiryResponse>

    /**
     * The nullable body type lets the call finish successfully even when no body is parsed.
     */
    @GET("/v1/Property/Renti/ViewingTimes/{listingId}.json")
    suspend fun retrieveRentiViewingTimes(@Path("listingId") listingId: String): Response<RentiResponse?>

    @POST("v1/Listings/{listing_id}/jobapplication.json")
    fun applyForAJobRx(@Path("listing_id") listingId: String, @Body request: JobApplicationRequest): Observable<Response<GenericResponse>>

    /**
     * page and rows are sent only when non-null, so calling with defaults requests the server's
     * default page.
     */
    @GET("v1/Listings/{listing_id}/reviews.json")
    fun retrieveReviews(@Path("listing_id") listingId: String, @Query("page") page: Int? = null, @Query("rows") rows: Int? = null): Call<CollectionContainer<ListingReview>>

    @GET("v1/Listings/{listing_id}/reviews.json")
    fun retrieveReviewsRx(@Path("listing_id") listingId: String, @Query("page") page: Int? = null, @Query("rows") rows: Int? = null): Observable<Response<CollectionContainer<ListingReview>>>

    @POST("v1/listings/{listingId}/sendcomplaint.json")
    fun sendComplaint(@Path("listingId") listingId: String, @Body request: ComplaintRequest): Call<GenericResponse>

    /**
     * compressBoundaries is nullable and is left out when null, whereas the non-null Booleans on
     * the listing calls are always sent.
     */
    @GET("v1/Listings/{listingId}/schools.json")
    fun retrieveSchoolsRx(@Path("listingId") listingId: String, @Query("compress_boundaries") compressBoundaries: Boolean? = null): Observable<Response<SchoolsResponse>>

    @GET("v1/Listings/{listingId}/schools.json")
    fun retrieveSchools(@Path("listingId") listingId: String, @Query("compress_boundaries") compressBoundaries: Boolean? = null): Call<SchoolsResponse>

    @GET("v1/Listings/{listingId}/schools.json")
    suspend fun retrieveSchoolsSuspend(@Path("listingId") listingId: String, @Query("compress_boundaries") compressBoundaries: Boolean? = null): SchoolsResponse

    @GET("v1/motors/{listingId}.json")
    suspend fun retrieveMotorsListing(@Path("listingId") listingId: String): MotorsListingResponse

    /**
     * The String-valued map is appended as query parameters unchanged; an empty map adds none.
     */
    @GET("v1/Listings/{listingId}/Offers.json")
    suspend fun retrieveOffers(@Path("listingId") listingId: String, @QueryMap params: Map<String, String>): OfferListResponse

    @POST("v1/Jobs/Listings/{listing_id}/track.json")
    fun trackApplyForAJobRx(@Path("listing_id") listingId: String, @Body request: TrackApplyForAJobRequest): Observable<Response<GenericResponse>>

    /**
     * Suspend counterpart of trackApplyForAJobRx; it returns the bare body, so failures are
     * thrown.
     */
    @POST("v1/Jobs/Listings/{listing_id}/track.json")
    suspend fun trackApplyForAJob(@Path("listing_id") listingId: String, @Body request: TrackApplyForAJobRequest): GenericResponse

    @POST("v1/Listings/{listingId}/jobapplication/externalapplicationstatus.json")
    suspend fun updateJobAppliedStatus(@Path("listingId") listingId: String, @Body markJobAsAppliedRequest: MarkJobAsAppliedRequest): Response<GenericResponse>

    @GET("v1/Listings/{listingId}/finance.json")
    fun retrieveFinanceEstimateRx(@Path("listingId") listingId: String): Single<Response<FinanceEstimate>>

    @GET("v1/Listings/{listingId}/testdriveconditions.json")
    fun retrieveTestDriveConditionsRx(@Path("listingId") listingId: String): Single<Response<TestDriveConditions>>

    /**
     * Same URL as retrieveTestDriveConditionsRx; as a bare-body suspend call, a non-2xx status
     * throws.
     */
    @GET("v1/Listings/{listingId}/testdriveconditions.json")
    suspend fun getTestDriveConditions(@Path("listingId") listingId: String): TestDriveConditions

    /**
     * Same URL as retrieveFinanceEstimateRx, but wrapped in Response, so the caller checks the
     * status itself.
     */
    @GET("v1/Listings/{listingId}/finance.json")
    suspend fun getDealerFinance(@Path("listingId") listingId: String): Response<FinanceEstimate>
}
