/*
 * Declares the Retrofit contract for account-area endpoints under v1/MyFenreVel, plus one under
 * v1/Purchases and three under v1/FixedPriceOffers. Retrofit builds the implementation from the
 * annotations, so each method is one HTTP request: its path segments, query string and JSON body
 * come from the parameters. Many endpoints are declared more than once against the same URL: as an
 * Rx Observable or Single wrapping Response, as a Call, or as a suspend function. The forms share
 * no state and need no call order. The choice only changes how the caller waits for the result and
 * how HTTP errors reach it.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import io.reactivex.Single

import nz.co.fenrevel.wrapper.model.AccountTransactionType
import nz.co.fenrevel.wrapper.model.ActivityFeedQueryMap
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Discount
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.EmailOptions
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.PaymentInstructionsTemplate
import nz.co.fenrevel.wrapper.model.PurchaseFeedback
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.listing.sell.response.MemberLedger
import nz.co.fenrevel.wrapper.model.request.ApplyAddressVerificationCodeRequest
import nz.co.fenrevel.wrapper.model.request.BlacklistRequest
import nz.co.fenrevel.wrapper.model.request.CustomerSupportRequest
import nz.co.fenrevel.wrapper.model.request.FeedbackReplyRequest
import nz.co.fenrevel.wrapper.model.request.FeedbackRequest
import nz.co.fenrevel.wrapper.model.request.FeedbackUpdateRequest
import nz.co.fenrevel.wrapper.model.request.FinancePreferencesRequest
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferToMembersRequest
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferWithdrawalRequest
import nz.co.fenrevel.wrapper.model.request.InTradeRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetEmailRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetRequest
import nz.co.fenrevel.wrapper.model.request.RequestOfferRequest
import nz.co.fenrevel.wrapper.model.request.RequestRelistRequest
import nz.co.fenrevel.wrapper.model.request.SaveToWatchlistRequest
import nz.co.fenrevel.wrapper.model.request.SetDefaultDeliveryAddressRequest
import nz.co.fenrevel.wrapper.model.request.UpdateEmailRequest
import nz.co.fenrevel.wrapper.model.request.UpdatePasswordRequest
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest
import nz.co.fenrevel.wrapper.model.response.ActivityFeedResponse
import nz.co.fenrevel.wrapper.model.response.DeliveryAddressResponse
import nz.co.fenrevel.wrapper.model.response.FeedbackResponse
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferMembersResponse
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.LoyaltyAvailableProductsResponse
import nz.co.fenrevel.wrapper.model.response.PayNowLedgerItem
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.SoldItems
import nz.co.fenrevel.wrapper.model.response.StatusResponse
import nz.co.fenrevel.wrapper.model.response.UploadDocumentResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface MyFenreVelApi {

    /**
     * The default empty filters map adds no query parameters, so the server's defaults apply.
     */
    @GET("v1/MyFenreVel/RecentlyViewedListings.json")
    fun retrieveRecentlyViewedListingsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    /**
     * Makes the same request as the Rx form above. The Call is not sent until execute() or
     * enqueue() is called. A Call can run only once, so clone() is needed to repeat it.
     */
    @GET("v1/MyFenreVel/RecentlyViewedListings.json")
    fun retrieveRecentlyViewedListings(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/MyFenreVel/ActivityFeed.json")
    fun retrieveActivityFeedRx(@QueryMap query: ActivityFeedQueryMap): Observable<Response<ActivityFeedResponse>>

    /**
     * The Long id is written into the path as its decimal text. For example, 42 gives
     * v1/MyFenreVel/ActivityFeed/42.json.
     */
    @DELETE("v1/MyFenreVel/ActivityFeed/{eventId}.json")
    fun deleteFromActivityFeedRx(@Path("eventId") eventId: Long) : Observable<Response<GenericResponse>>

    /**
     * Adding and updating post the same DeliveryAddress body type to different paths, so the URL
     * rather than the HTTP method separates the two operations.
     */
    @POST("v1/MyFenreVel/DeliveryAddresses.json")
    fun addDeliveryAddressRx(@Body params: DeliveryAddress): Observable<Response<DeliveryAddressResponse>>

    @POST("v1/MyFenreVel/DeliveryAddresses/Update.json")
    fun updateDeliveryAddressRx(@Body params: DeliveryAddress): Observable<Response<DeliveryAddressResponse>>

    /**
     * deliveryId is URL-encoded into a single path segment, so a slash in it is escaped instead of
     * adding a segment.
     */
    @DELETE("v1/MyFenreVel/DeliveryAddresses/{deliveryId}.json")
    fun deleteDeliveryAddressRx(@Path("deliveryId") deliveryId: String): Observable<Response<GenericResponse>>

    @GET("v1/MyFenreVel/DeliveryAddresses.json")
    fun retrieveDeliveryAddressesRx(@Query("return_shipping_personalisation") returnShippingPersonalisation: Boolean? = null): Observable<Response<List<DeliveryAddress>>>

    @GET("v1/MyFenreVel/DeliveryAddresses.json")
    fun retrieveDeliveryAddresses(@Query("return_shipping_personalisation") returnShippingPersonalisation: Boolean? = null): Call<List<DeliveryAddress>>

    /**
     * Returns the parsed list directly. As a suspend function under Retrofit, it throws
     * HttpException for a non-2xx status instead of handing back a Response.
     */
    @GET("v1/MyFenreVel/DeliveryAddresses.json")
    suspend fun retrieveDeliveryAddressesSuspend(@Query("return_shipping_personalisation") returnShippingPersonalisation: Boolean? = null): List<DeliveryAddress>

    @DELETE("v1/MyFenreVel/SavedDocuments/{savedDocumentId}.json")
    fun deleteSavedDocumentRx(@Path("savedDocumentId") savedDocumentId: Int) : Observable<Response<GenericResponse>>

    @GET("v1/MyFenreVel/DeliveryAddresses/Default.json")
    fun retrieveDefaultDeliveryAddressRx(): Observable<Response<DefaultDeliveryAddress>>

    @GET("v1/MyFenreVel/DeliveryAddresses/Default.json")
    suspend fun retrieveDefaultDeliveryAddressSuspend(): DefaultDeliveryAddress

    /**
     * Shares the URL of the default-address GET above. It differs only by the PUT method and the
     * request body.
     */
    @PUT("v1/MyFenreVel/DeliveryAddresses/Default.json")
    fun setDefaultDeliveryAddressRx(@Body setDefaultDeliveryAddressRequest: SetDefaultDeliveryAddressRequest): Observable<Response<GenericResponse>>

    /**
     * A call with no arguments resolves to this parameterless overload, not to the overload below
     * with a default value. The request therefore carries no return_member_profile parameter at
     * all.
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfileRx(): Observable<Response<Summary>>

    /**
     * return_member_profile defaults to true, so calling this with no arguments sends
     * return_member_profile=true.
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfile(@Query("return_member_profile") returnMemberPublicProfile: Boolean = true): Call<Summary>

    /**
     * Kotlin chooses this overload over the parameterless one only when an argument is written
     * out, as in retrieveProfileRx(false) or retrieveProfileRx(true).
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfileRx(@Query("return_member_profile") returnMemberPublicProfile: Boolean = true): Observable<Response<Summary>>

    @GET("v1/MyFenreVel/Summary.json")
    suspend fun retrieveProfileSuspending(@Query("return_member_profile") returnMemberPublicProfile: Boolean = true): Summary

    /**
     * This returns the MemberLedger from model.listing.sell.response, while the Rx variant below
     * returns nz.co.fenrevel.wrapper.model.MemberLedger. The two parse into different types.
     */
    @GET("v1/MyFenreVel/MemberLedger/All.json")
    fun retrieveAccountStatement(
            @Query("type") transactionFilter: AccountTransactionType? = null,
            @Query("page") page: Int? = null,
            @Query("rows") rows: Int? = null): Call<MemberLedger>

    /**
     * Each null filter is left out of the URL. For example, page = 2 with type and rows null
     * requests MemberLedger/All.json?page=2. The type value goes through Retrofit's string
     * conversion, which by default is the enum's toString().
     */
    @GET("v1/MyFenreVel/MemberLedger/All.json")
    fun retrieveAccountStatementRx(
            @Query("type") transactionFilter: AccountTransactionType? = null,
            @Query("page") page: Int? = null,
            @Query("rows") rows: Int? = null): Observable<Response<nz.co.fenrevel.wrapper.model.MemberLedger>>

    /**
     * Returns a Single, so the result arrives as one success or one error rather than as a stream.
     * Both filters are dropped when null.
     */
    @GET("v1/MyFenreVel/FeeDiscounts.json")
    fun retrieveFeeDiscounts(@Query("fee_type") feeType: Discount.Type? = null, @Query("category") category: String? = null): Single<Response<List<Discount>>>

    @GET("v1/MyFenreVel/FeeDiscounts.json")
    suspend fun retrieveFeeDiscountsSuspend(@Query("fee_type") feeType: Discount.Type? = null, @Query("category") category: String? = null): List<Discount>

    @POST("v1/MyFenreVel/CustomerSupportEnquiry.json")
    fun submitNewEnquiry(@Body params: CustomerSupportRequest): Call<GenericResponse>

    @GET("v1/MyFenreVel/SoldItemsByCartId/{cartId}.json")
    fun retrieveSoldItemsByCartIdRx(@Path("cartId") cartId: String):  Observable<Response<SoldItems>>

    /**
     * The suspend form takes Map<String, String>, while the Rx form below takes Map<String, Any>.
     * With Any, each value becomes text through Retrofit's string conversion. A null value in
     * either map makes Retrofit throw.
     */
    @GET("v1/MyFenreVel/SellingItems/{filter}.json")
    suspend fun retrieveSellingItems(@Path("filter") filter: String, @QueryMap query: Map<String, String>): SearchResponse

    @GET("v1/MyFenreVel/SellingItems/{filter}.json")
    fun retrieveSellingItemsRx(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/MyFenreVel/SoldItems/{filter}.json")
    suspend fun retrieveSoldItems(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): SearchResponse

    @GET("v1/MyFenreVel/SoldItems/{filter}.json")
    fun retrieveSoldItemsRx(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/MyFenreVel/UnsoldItems/{filter}.json")
    suspend fun retrieveUnsoldItems(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): SearchResponse

    @GET("v1/MyFenreVel/UnsoldItems/{filter}.json")
    fun retrieveUnsoldItemsRx(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): Observable<Response<SearchResponse>>

    /**
     * Setting and clearing a status share the Status/{purchaseId} prefix. The POST adds the stat
     * segment, and the DELETE below addresses the purchase alone. For example, purchase 7 with
     * stat abc posts to Status/7/abc.json.
     */
    @POST("v1/MyFenreVel/Status/{purchaseId}/{stat}.json")
    suspend fun updateStatus(@Path("purchaseId") purchaseId: String, @Path("stat") stat: String): StatusResponse

    @DELETE("v1/MyFenreVel/Status/{purchaseId}.json")
    suspend fun deleteStatus(@Path("purchaseId") purchaseId: String): StatusResponse

    @POST("v1/MyFenreVel/Status/{purchaseId}/{stat}.json")
    fun updateStatusRx(@Path("purchaseId") purchaseId: String, @Path("stat") stat: String): Observable<Response<StatusResponse>>

    @DELETE("v1/MyFenreVel/Status/{purchaseId}.json")
    fun deleteStatusRx(@Path("purchaseId") purchaseId: String): Observable<Response<StatusResponse>>

    /**
     * The watchlist is only read through this Rx form. Adding and removing items are declared
     * further down.
     */
    @GET("v1/MyFenreVel/Watchlist/{filter}.json")
    fun retrieveWatchlistRx(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/MyFenreVel/Won/{filter}.json")
    suspend fun retrieveWonItems(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): SearchResponse

    @GET("v1/MyFenreVel/Won/{filter}.json")
    fun retrieveWonItemsRx(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/MyFenreVel/Lost/{filter}.json")
    suspend fun retrieveLostItems(@Path("filter") filter: String, @QueryMap query: Map<String, String>): SearchResponse

    @GET("v1/MyFenreVel/Lost/{filter}.json")
    fun retrieveLostItemsRx(@Path("filter") filter: String, @QueryMap query: Map<String, Any>): Observable<Response<SearchResponse>>

    @GET("v1/MyFenreVel/PayNowLedger/{filter}.json")
    fun retrievePayNowLedger(@Path("filter") filter: String, @Query("days") days: Int? = null, @Query("page") page: Int? = null, @Query("rows") rows: Int? = null): Call<Response<CollectionContainer<PayNowLedgerItem>>>

    /**
     * days, page and rows are each dropped from the query when null. filter is always present,
     * because it fills a path segment.
     */
    @GET("v1/MyFenreVel/PayNowLedger/{filter}.json")
    fun retrievePayNowLedgerRx(@Path("filter") filter: String, @Query("days") days: Int? = null, @Query("page") page: Int? = null, @Query("rows") rows: Int? = null): Observable<Response<CollectionContainer<PayNowLedgerItem>>>

    /**
     * Reads a purchase's feedback from v1/Purchases. Posting, updating, replying to and removing
     * feedback go through MyFenreVel/Feedback below.
     */
    @GET("v1/Purchases/{purchaseId}/Feedback.json")
    fun retrieveFeedbackDetailsForPurchaseRx(@Path("purchaseId") purchaseId: String): Observable<Response<PurchaseFeedback>>

    /**
     * Post, update and reply each send their own request type to a separate Feedback path, and all
     * three parse the same FeedbackResponse.
     */
    @POST("v1/MyFenreVel/Feedback.json")
    fun postFeedbackRx(@Body request: FeedbackRequest): Observable<Response<FeedbackResponse>>

    @POST("v1/MyFenreVel/Feedback/Update.json")
    fun updateFeedbackRx(@Body request: FeedbackUpdateRequest): Observable<Response<FeedbackResponse>>

    @POST("v1/MyFenreVel/Feedback/Reply.json")
    fun respondToFeedbackRx(@Body request: FeedbackReplyRequest): Observable<Response<FeedbackResponse>>

    @DELETE("v1/MyFenreVel/Feedback/{feedbackId}.json")
    fun removeFeedbackRx(@Path("feedbackId") feedbackId: String): Observable<Response<FeedbackResponse>>

    /**
     * Each list has a Call form and a suspend form on the same DELETE path. Sold and won entries
     * are removed by purchase id, while lost and unsold entries are removed by listing id.
     */
    @DELETE("v1/MyFenreVel/SoldItems/{purchase_id}.json")
    fun deleteSoldItem(@Path("purchase_id") purchaseId: String): Call<GenericResponse>

    @DELETE("v1/MyFenreVel/SoldItems/{purchase_id}.json")
    suspend fun deleteSoldListing(@Path("purchase_id") purchaseId: String): GenericResponse

    @DELETE("v1/MyFenreVel/Won/{purchase_id}.json")
    fun deleteWonItem(@Path("purchase_id") purchaseId: String): Call<GenericResponse>

    @DELETE("v1/MyFenreVel/Won/{purchase_id}.json")
    suspend fun deleteWonListing(@Path("purchase_id") purchaseId: String): GenericResponse

    @DELETE("v1/MyFenreVel/Lost/{listing_id}.json")
    fun deleteLostItem(@Path("listing_id") listingId: String): Call<GenericResponse>

    @DELETE("v1/MyFenreVel/Lost/{listing_id}.json")
    suspend fun deleteLostListing(@Path("listing_id") listingId: String): GenericResponse

    @DELETE("v1/MyFenreVel/UnsoldItems/{listing_id}.json")
    fun deleteUnsoldItem(@Path("listing_id") listingId: String): Call<GenericResponse>

    @DELETE("v1/MyFenreVel/UnsoldItems/{listing_id}.json")
    suspend fun deleteUnsoldListing(@Path("listing_id") listingId: String): GenericResponse

    /**
     * The suspend form returns the parsed GenericResponse and throws on an HTTP error status. The
     * Rx form below hands back the whole Response for the caller to inspect.
     */
    @POST("v1/MyFenreVel/RequestOffer.json")
    suspend fun requestFixedPriceOffer(@Body request: RequestOfferRequest): GenericResponse

    @POST("v1/MyFenreVel/RequestOffer.json")
    fun requestFixedPriceOfferRx(@Body request: RequestOfferRequest): Observable<Response<GenericResponse>>

    @POST("v1/MyFenreVel/RequestRelist.json")
    suspend fun requestRelist(@Body request: RequestRelistRequest): GenericResponse

    @POST("v1/MyFenreVel/RequestRelist.json")
    fun requestRelistRx(@Body request: RequestRelistRequest): Observable<Response<GenericResponse>>

    /**
     * As with the other paired readers, the suspend form takes only String values while the Rx
     * form takes Any.
     */
    @GET("v1/MyFenreVel/FixedPriceOffers.json")
    suspend fun retrieveFixedPriceOfferListings(@QueryMap filters: Map<String, String>): SearchResponse

    @GET("v1/MyFenreVel/FixedPriceOffers.json")
    fun retrieveFixedPriceOffersRx(@QueryMap filters: Map<String, Any>): Observable<Response<SearchResponse>>

    /**
     * The blacklist is read as a plain list of Member. Members are added through a POST body and
     * removed by member id in the path.
     */
    @GET("v1/MyFenreVel/Blacklist.json")
    fun retrieveBlacklistRx(): Observable<Response<List<Member>>>

    @POST("v1/MyFenreVel/Blacklist/Add.json")
    fun addToBlacklistRx(@Body request: BlacklistRequest): Observable<Response<GenericResponse>>

    @DELETE("v1/MyFenreVel/Blacklist/{memberId}.json")
    fun removeFromBlacklistRx(@Path("memberId") memberId: String): Observable<Response<GenericResponse>>

    /**
     * Three forms post the same FixedPriceOfferRequest. Only the suspend form yields the body
     * directly and throws on error statuses. The Call and Rx forms leave status handling to the
     * caller.
     */
    @POST("v1/MyFenreVel/FixedPriceOffer.json")
    fun respondFixedPriceOfferRx(@Body params: FixedPriceOfferRequest): Observable<Response<FixedPriceOfferResponse>>

    @POST("v1/MyFenreVel/FixedPriceOffer.json")
    fun respondFixedPriceOffer(@Body params: FixedPriceOfferRequest): Call<FixedPriceOfferResponse>

    @POST("v1/MyFenreVel/FixedPriceOffer.json")
    suspend fun respondToFixedPriceOffer(@Body params: FixedPriceOfferRequest): FixedPriceOfferResponse

    @GET("v1/MyFenreVel/EmailOptions.json")
    fun retrieveEmailPreferencesRx(): Observable<Response<EmailOptions>>

    /**
     * The whole EmailOptions object is posted, and the reply is parsed back into the same type.
     */
    @POST("v1/MyFenreVel/EmailOptions.json")
    fun updateEmailPreferencesRx(@Body request: EmailOptions): Observable<Response<EmailOptions>>

    @POST("v1/MyFenreVel/WatchList/Add.json")
    fun addToWatchlistRx(@Body request: SaveToWatchlistRequest): Observable<Response<GenericResponse>>

    @POST("v1/MyFenreVel/WatchList/Add.json")
    fun addToWatchlist(@Body request: SaveToWatchlistRequest): Call<GenericResponse>

    /**
     * listing_id is URL-encoded into the path. The Call form below targets the same URL.
     */
    @DELETE("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun removeFromWatchlistRx(@Path("listing_id") listingId: String): Observable<Response<GenericResponse>>

    @DELETE("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun removeFromWatchlist(@Path("listing_id") listingId: String): Call<GenericResponse>

    @GET("v1/MyFenreVel/Loyalty/AvailableProducts.json")
    fun retrieveLoyaltyAvailableProductsRx(): Observable<Response<LoyaltyAvailableProductsResponse>>

    @POST("v1/MyFenreVel/SavedDocuments.json")
    fun uploadDocumentRx(@Body request: UploadDocumentRequest): Observable<Response<UploadDocumentResponse>>

    /**
     * Declaring Response<Document> on a suspend function makes Retrofit return the full response
     * even for error statuses, instead of throwing as the other suspend methods here do.
     */
    @GET("v1/MyFenreVel/SavedDocuments/{savedDocumentId}.json")
    suspend fun retrieveSavedDocumentSuspend(@Path("savedDocumentId") documentId: Int): Response<Document>

    @GET("v1/MyFenreVel/SavedDocuments/{savedDocumentId}.json")
    fun retrieveSavedDocumentRx(@Path("savedDocumentId") documentId: Int): Observable<Response<Document>>

    /**
     * documentType is a non-null String, so every request carries a document_type parameter.
     */
    @GET("v1/MyFenreVel/SavedDocuments.json")
    fun retrieveSavedDocumentsRx(@Query("document_type") documentType: String): Observable<Response<CollectionContainer<Document>>>

    /**
     * These three endpoints sit under v1/FixedPriceOffers, not v1/MyFenreVel.
     */
    @GET("v1/FixedPriceOffers/{listingId}/Members/{filter}.json")
    fun retrieveMembersForFixedPriceOffer(@Path("listingId") listingId: String, @Path("filter") filter: String): Call<FixedPriceOfferMembersResponse>

    /**
     * Making and withdrawing an offer each post their own request type, but both parse a
     * FixedPriceOfferResponse. They return Call, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @POST("v1/FixedPriceOffers/MakeOffer.json")
    fun makeFixedPriceOffer(@Body request: FixedPriceOfferToMembersRequest): Call<FixedPriceOfferResponse>

    @POST("v1/FixedPriceOffers/WithdrawOffer.json")
    fun withdrawFixedPriceOffer(@Body request: FixedPriceOfferWithdrawalRequest): Call<FixedPriceOfferResponse>

    /**
     * Two overloads share this name, and Kotlin picks between them by the request type. A
     * PasswordResetEmailRequest posts to SendPasswordReset.json, while a PasswordResetRequest
     * posts to ResetPassword.json.
     */
    @POST("v1/MyFenreVel/SendPasswordReset.json")
    fun sendPasswordResetInstructions(@Body sendPasswordResetRequest: PasswordResetEmailRequest): Single<Response<GenericResponse>>

    @POST("v1/MyFenreVel/ResetPassword.json")
    fun sendPasswordResetInstructions(@Body sendPasswordResetRequest: PasswordResetRequest): Single<Response<GenericResponse>>

    @POST("v1/MyFenreVel/MotorsFinancePreferences.json")
    fun saveFinancePreferencesRx(@Body financePreferencesRequest: FinancePreferencesRequest): Single<Response<GenericResponse>>

    /**
     * Posts the code printed on the address verification letter.
     */
    @POST("v1/MyFenreVel/AddressVerification/ApplyCode.json")
    fun applyAddressVerificationCodeRx(@Body request: ApplyAddressVerificationCodeRequest): Single<Response<GenericResponse>>

    /**
     * Asks for a letter with a new verification code to be sent to the member's address.
     */
    @POST("v1/MyFenreVel/AddressVerification/RequestCode.json")
    fun requestAddressVerificationCodeRx(): Single<Response<GenericResponse>>

    @POST("v1/MyFenreVel/UpdatePassword.json")
    fun updatePasswordRx(@Body request: UpdatePasswordRequest): Observable<Response<GenericResponse>>

    /**
     * Like the password-reset and address-verification calls, this returns a Single, so a
     * subscriber gets exactly one success or one error.
     */
    @POST("v1/MyFenreVel/InTrade.json")
    fun setInTradeStatus(@Body inTradeRequest: InTradeRequest): Single<Response<GenericResponse>>

    @POST("v1/MyFenreVel/UpdateEmailAddress.json")
    fun updateEmailAddressRx(@Body request: UpdateEmailRequest): Observable<Response<GenericResponse>>

    /**
     * The payment instructions template is read, replaced and removed at one URL by GET, POST and
     * DELETE. The POST sends the whole template and gets back a GenericResponse rather than the
     * stored template.
     */
    @GET("v1/MyFenreVel/PaymentInstructions.json")
    fun retrievePaymentInstructionsTemplateRx(): Observable<Response<PaymentInstructionsTemplate>>

    @POST("v1/MyFenreVel/PaymentInstructions.json")
    fun updatePaymentInstructionsTemplateRx(@Body request: PaymentInstructionsTemplate): Observable<Response<GenericResponse>>

    @DELETE("v1/MyFenreVel/PaymentInstructions.json")
    fun removePaymentInstructionsTemplateRx(): Observable<Response<GenericResponse>>

    /**
     * The body is parsed into a list of Any, so callers must check each element's type themselves.
     * As a suspend function, it throws HttpException on a non-2xx status.
     */
    @GET("v1/MyFenreVel/Licence/Firearms.json")
    suspend fun getFirearmsLicense(): List<Any>
}
