/*
 * Declares the Retrofit endpoints for address lookup, shipping quotes, rates and bookings, device
 * push settings, Ping account funds and transactions, Pay Now, the shopping cart and checkout,
 * email validation and ad data sharing. Many endpoints appear in several forms on the same URL: a
 * Call to execute or enqueue, an RxJava Observable or Single wrapping Response, and a suspend
 * function returning a nullable body. Retrofit builds the implementation from the annotations, so
 * each method maps to one HTTP request and the methods share no state. The form a caller picks
 * decides how HTTP errors reach it.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.CourierRatesQueryMap
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.PushNotificationSettings
import nz.co.fenrevel.wrapper.model.ShippingRatesQueryMap
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityRequest
import nz.co.fenrevel.wrapper.model.membership.MemberEmailAvailabilityResponse
import nz.co.fenrevel.wrapper.model.membership.ValidateEmailRequest
import nz.co.fenrevel.wrapper.model.membership.ValidateEmailResponse
import nz.co.fenrevel.wrapper.model.request.AddBankAccountRequest
import nz.co.fenrevel.wrapper.model.request.AddFundDestinationRequest
import nz.co.fenrevel.wrapper.model.request.AllowAdDataSharingRequest
import nz.co.fenrevel.wrapper.model.request.BookingRequest
import nz.co.fenrevel.wrapper.model.request.MutePushNotificationsRequest
import nz.co.fenrevel.wrapper.model.request.PayNowInstantRequest
import nz.co.fenrevel.wrapper.model.request.PayNowRequest
import nz.co.fenrevel.wrapper.model.request.PaymentRequest
import nz.co.fenrevel.wrapper.model.request.QuotesRequest
import nz.co.fenrevel.wrapper.model.request.RefundTransactionRequest
import nz.co.fenrevel.wrapper.model.request.RegistrationRequest
import nz.co.fenrevel.wrapper.model.request.SendTestPushNotificationRequest
import nz.co.fenrevel.wrapper.model.request.ShoppingCartItemAddRequest
import nz.co.fenrevel.wrapper.model.request.ShoppingCartItemRequest
import nz.co.fenrevel.wrapper.model.request.ShoppingCartItemShippingRequest
import nz.co.fenrevel.wrapper.model.request.ShoppingCartPurchaseRequest
import nz.co.fenrevel.wrapper.model.request.TopUpAccountRequest
import nz.co.fenrevel.wrapper.model.request.TopUpPingAccountRequest
import nz.co.fenrevel.wrapper.model.request.VerifyBankAccountRequest
import nz.co.fenrevel.wrapper.model.request.WithdrawFundsRequest
import nz.co.fenrevel.wrapper.model.response.AdDataSharingPreferencesResponse
import nz.co.fenrevel.wrapper.model.response.AddBankAccountResponse
import nz.co.fenrevel.wrapper.model.response.BalanceLedgerResponse
import nz.co.fenrevel.wrapper.model.response.BookingResponse
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse
import nz.co.fenrevel.wrapper.model.response.CheckoutResponse
import nz.co.fenrevel.wrapper.model.response.CourierRatesResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.PayNowInstantResponse
import nz.co.fenrevel.wrapper.model.response.PayNowInstantStatusResponse
import nz.co.fenrevel.wrapper.model.response.PayNowResponse
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse
import nz.co.fenrevel.wrapper.model.response.RequestQuotesResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartGenericResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemAddResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse
import nz.co.fenrevel.wrapper.model.response.TopUpAccountResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards keeps generic types such as List<AddressSuggestion> free of Java wildcards,
 * so Retrofit's reflection sees the exact parameter and return types it needs to choose
 * converters.
 */
@Instrumented
@JvmSuppressWildcards
interface FenreVelPrivateApi {

    /**
     * The caller must execute or enqueue the Call; a non-2xx reply still yields a Response, with a
     * null body and the error body held separately.
     */
    @GET("v1/Search/AddressSuggestions.json")
    fun retrieveAddressSuggestions(@Query("address") address: String): Call<List<AddressSuggestion>>

    /**
     * Wrapping the body in Response makes HTTP error codes arrive through onNext rather than
     * onError, so only I/O or parsing failures reach onError.
     */
    @GET("v1/Search/AddressSuggestions.json")
    fun retrieveAddressSuggestionsRx(@Query("address") address: String): Observable<Response<List<AddressSuggestion>>>

    /**
     * This uses the same URL as the two methods above; Retrofit throws HttpException on non-2xx,
     * and the nullable return type lets an empty body come back as null.
     */
    @GET("v1/Search/AddressSuggestions.json")
    suspend fun retrieveSuggestedAddresses(@Query("address") address: String): List<AddressSuggestion>?

    @GET("v1/Search/AddressDetails/{addressId}.json")
    suspend fun getAddressFromId(@Path("addressId") addressId: String): DeliveryAddress?

    @SuppressWarnings("ArgumentListWrapping")
    @GET("v1/Search/AddressDetails/{addressId}.json")
    fun getDeliveryAddressFromId(@Path("addressId") addressId: String): Call<DeliveryAddress>

    /**
     * This is the Rx form of the two address-details methods above, with the same error routing as
     * retrieveAddressSuggestionsRx.
     */
    @SuppressWarnings("ArgumentListWrapping")
    @GET("v1/Search/AddressDetails/{addressId}.json")
    fun getDeliveryAddressFromIdRx(@Path("addressId") addressId: String): Observable<Response<DeliveryAddress>>

    /**
     * Quotes are created here from the request body, and their status is read through the GET
     * endpoints under Quotes/ below.
     */
    @POST("v1/FenreVelShipping/Quotes.json")
    fun generateQuotes(@Body quotesRequest: QuotesRequest): Call<RequestQuotesResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path the base URL carries, unlike the relative v1/ paths above.
     */
    @GET("/v1/FenreVelShipping/CalculatorOptions/{categoryId}.json")
    fun retrieveCalculatorOptions(@Path("categoryId") categoryId: Int): Call<CalculatorOptionsResponse>

    /**
     * This is the suspend form of retrieveCalculatorOptions; the Int categoryId is rendered in
     * decimal in the path.
     */
    @GET("/v1/FenreVelShipping/CalculatorOptions/{categoryId}.json")
    suspend fun retrieveCourierPackageOptions(@Path("categoryId") categoryId: Int): CalculatorOptionsResponse?

    @GET("/v1/FenreVelShipping/CourierRates.json")
    suspend fun retrieveShippingRates(@QueryMap query: ShippingRatesQueryMap): CourierRatesResponse?

    @GET("/v1/FenreVelShipping/CourierRates.json")
    fun retrieveCourierRates(@QueryMap query: CourierRatesQueryMap): Call<CourierRatesResponse>

    /**
     * Info is a literal segment with no purchase ID, yet the reply uses the same
     * QuotesStatusResponse type as the per-purchase calls below.
     */
    @GET("v1/FenreVelShipping/Quotes/Info.json")
    fun retrieveQuotesStatusForBookAnything(): Call<QuotesStatusResponse>

    /**
     * The default false is still sent as is_rebooking=false, because Retrofit drops only null
     * query values; Kotlin callers that omit the argument get the default through the interface's
     * default-argument helper before Retrofit sees the call.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    fun retrieveQuotesStatus(@Path("purchaseId") purchaseId: Int, @Query("is_rebooking") isRebooking: Boolean = false): Call<QuotesStatusResponse>

    /**
     * This is the Rx form of retrieveQuotesStatus, with the same is_rebooking default, which is
     * always sent.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    fun retrieveQuotesStatusRx(@Path("purchaseId") purchaseId: Int, @Query("is_rebooking") isRebooking: Boolean = false): Observable<Response<QuotesStatusResponse>>

    /**
     * This is the suspend form on the same URL, throwing HttpException on non-2xx and returning
     * null for an empty body.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    suspend fun retrieveQuotes(@Path("purchaseId") purchaseId: Int, @Query("is_rebooking") isRebooking: Boolean = false): QuotesStatusResponse?

    @POST("v1/FenreVelShipping/Bookings.json")
    fun bookShipping(@Body bookingRequest: BookingRequest): Call<BookingResponse>

    /**
     * fenreVelShippingId is an Int in the path, so it is rendered in decimal, for example 123
     * becomes Bookings/123.json.
     */
    @GET("v1/FenreVelShipping/Bookings/{fenreVelShippingId}.json")
    fun retrieveBookingStatus(@Path("fenreVelShippingId") fenreVelShippingId: Int): Call<BookingStatusResponse>

    @POST("v1/Device/sendtestnotification.json")
    fun sendTestNotification(@Body sendTestPushNotificationRequest:
                             SendTestPushNotificationRequest):
            Call<GenericResponse>

    @POST("v1/Device/mute.json")
    fun muteDevice(@Body mutePushNotificationsRequest:
                   MutePushNotificationsRequest): Call<GenericResponse>

    /**
     * With the default null, Retrofit leaves device_id out entirely, so the request goes to
     * v1/Device.json with no query string.
     */
    @GET("v1/Device.json")
    fun retrieveDeviceInfo(@Query("device_id") deviceId: String? = null): Call<PushNotificationSettings>

    /**
     * A Single emits one Response or one error, which suits this one-shot lookup.
     */
    @GET("v1/Device.json")
    fun retrieveDeviceInfoRx(@Query("device_id") deviceId: String? = null): Single<Response<PushNotificationSettings>>

    @GET("v1/Ping/Account/FundSources.json")
    fun fundSourcesRx(): Single<Response<FundSources>>

    @POST("v1/Ping/Account/FundSources/BankAccount.json")
    fun addBankAccountRx(@Body request: AddBankAccountRequest): Observable<Response<AddBankAccountResponse>>

    @POST("v1/Ping/Transactions/Withdrawal.json")
    fun withdrawFundsRx(@Body request: WithdrawFundsRequest): Observable<Response<GenericResponse>>

    @POST("v1/Bidding/PayNowInstant.json")
    fun payNowInstantRx(@Body request: PayNowInstantRequest): Observable<Response<PayNowInstantResponse>>

    @POST("v1/Bidding/PayNow.json")
    fun payNowRx(@Body request: PayNowRequest): Observable<Response<PayNowResponse>>

    /**
     * This posts to Ping Purchases but reuses PayNowInstantResponse, so payRx and payNowInstantRx
     * give callers the same result shape.
     */
    @POST("v1/Ping/Transactions/Purchases.json")
    fun payRx(@Body request: PaymentRequest): Observable<Response<PayNowInstantResponse>>

    /**
     * Retrofit URL-encodes the String listingId as a single path segment.
     */
    @GET("v1/Bidding/PayNowInstant/{listing_id}.json")
    fun payNowInstantInfoRx(@Path("listing_id") listingId: String): Observable<Response<PayNowInstantStatusResponse>>

    /**
     * purchase_id is nullable, so passing null omits it; for example, listing 5 with no purchase
     * gives PaymentStatus.json?listing_id=5.
     */
    @GET("v1/Ping/Transactions/PaymentStatus.json")
    fun paymentInfo(@Query("listing_id") listingId: String, @Query("purchase_id") purchaseId: String?): Call<PaymentStatusResponse>

    @GET("v1/Ping/Transactions/PaymentStatus.json")
    fun paymentInfoRx(@Query("listing_id") listingId: String, @Query("purchase_id") purchaseId: String?): Observable<Response<PaymentStatusResponse>>

    /**
     * The Rx and Call forms of the account lookup hit the same URL.
     */
    @GET("v1/Ping/Account.json")
    fun pingAccountRx(): Observable<Response<PingAccountResponse>>

    @GET("v1/Ping/Account.json")
    fun pingAccount(): Call<PingAccountResponse>

    @POST("v1/Ping/Transactions/TopUps.json")
    fun topUpPingAccountRx(@Body request: TopUpPingAccountRequest): Observable<Response<GenericResponse>>

    /**
     * This hits MyFenreVel rather than Ping and returns TopUpAccountResponse.
     */
    @POST("v1/MyFenreVel/TopUpAccount.json")
    fun topUpAccountRx(@Body request: TopUpAccountRequest): Observable<Response<TopUpAccountResponse>>

    @POST("v1/Ping/Transactions/Refunds.json")
    fun refundTransactionRx(@Body request: RefundTransactionRequest): Observable<Response<GenericResponse>>

    /**
     * Verifying a fund source and a fund destination uses the same VerifyBankAccountRequest; only
     * the path differs.
     */
    @POST("v1/Ping/Account/FundSources/BankAccount/{id}/Verify.json")
    fun verifyFundSourceRx(@Path("id") id: String, @Body request: VerifyBankAccountRequest): Observable<Response<GenericResponse>>

    @SuppressWarnings("ArgumentListWrapping")
    @POST("v1/Ping/Account/FundDestinations.json")
    fun addFundDestinationRx(@Body request: AddFundDestinationRequest): Observable<Response<GenericResponse>>

    @POST("v1/Ping/Account/FundDestinations/BankAccount/{id}/Verify.json")
    fun verifyFundDestinationRx(@Path("id") id: String, @Body request: VerifyBankAccountRequest): Observable<Response<GenericResponse>>

    /**
     * Both segments are URL-encoded; a type X and an id 42 give FundSources/X/42.json, so type
     * must match the server's segment name exactly.
     */
    @DELETE("v1/Ping/Account/FundSources/{type}/{id}.json")
    fun removeFundSourceRx(@Path("type") type: String, @Path("id") id: String): Observable<Response<GenericResponse>>

    @DELETE("v1/Ping/Account/FundDestinations/{type}/{id}.json")
    fun removeFundDestinationRx(@Path("type") type: String, @Path("id") id: String): Observable<Response<GenericResponse>>

    /**
     * Either paging value left null is omitted; page=2 and rows=20 give
     * Transactions.json?page=2&rows=20, and both null give a bare URL.
     */
    @GET("v1/Ping/Transactions.json")
    fun retrieveLedgerRx(@Query("page") page: Int? = null, @Query("rows") rows: Int? = null): Observable<Response<BalanceLedgerResponse>>

    /**
     * The converter turns the reply body straight into a Boolean.
     */
    @POST("v1/Device/Registration.json")
    fun registerDevice(@Body registrationRequest:
                       RegistrationRequest): Call<Boolean>

    @POST("v1/Device/Registration.json")
    fun registerDeviceRx(@Body registrationRequest: RegistrationRequest): Single<Response<Boolean>>

    /**
     * A null photoSize omits photo_size, so the server's own choice applies.
     */
    @GET("v1/Bidding/shoppingcart.json")
    fun retrieveShoppingCart(@Query("photo_size") photoSize: String? = null): Call<ShoppingCartResponse>

    @GET("v1/Bidding/shoppingcart.json")
    fun retrieveShoppingCartRx(@Query("photo_size") photoSize: String? = null): Observable<Response<ShoppingCartResponse>>

    /**
     * return_cart has no default, so every cart call states whether the cart comes back; Retrofit
     * sends it as true or false.
     */
    @POST("v1/Bidding/shoppingcart/item/add.json")
    fun addToCart(
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartItemAddRequest
    ): Call<ShoppingCartItemAddResponse>

    /**
     * cartItemId picks the item in the path; the same URL answers DELETE in removeFromCartRx.
     */
    @POST("v1/Bidding/shoppingcart/item/{cartItemId}.json")
    fun updateQuantityOfShoppingCartItem(
        @Path("cartItemId") cartItemId: Int,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartItemRequest
    ): Call<ShoppingCartGenericResponse>

    @POST("v1/Bidding/shoppingcart/item/{cartItemId}/shipping.json")
    fun updateShippingOfShoppingCartItem(
        @Path("cartItemId") cartItemId: Int,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartItemShippingRequest
    ): Call<ShoppingCartGenericResponse>

    /**
     * Unlike the item updates, removal is a DELETE with no body and only the return_cart flag.
     */
    @DELETE("v1/Bidding/shoppingcart/item/{cartItemId}.json")
    fun removeFromCartRx(
        @Path("cartItemId") cartItemId: Int,
        @Query("return_cart") returnCart: Boolean
    ): Observable<Response<ShoppingCartGenericResponse>>

    /**
     * Group shipping is keyed by seller ID rather than cart item, and the body reuses
     * ShoppingCartItemRequest.
     */
    @POST("v1/Bidding/shoppingcart/group/{sellerId}/shipping.json")
    fun saveShoppingCartGroupShipping(
        @Path("sellerId") sellerId: Int,
        @Query("return_cart") returnCart: Boolean,
        @Body dummy: ShoppingCartItemRequest
    ): Call<ShoppingCartGenericResponse>

    /**
     * A GET on checkout reads purchase information, while a POST to the same URL completes the
     * purchase below.
     */
    @GET("v1/Bidding/shoppingcart/checkout.json")
    fun retrieveShoppingCartPurchaseInformation(@Query("photo_size") photoSize: String? = null): Call<CheckoutResponse>

    @GET("v1/Bidding/shoppingcart/checkout.json")
    fun retrieveShoppingCartPurchaseInformationRx(@Query("photo_size") photoSize: String? = null): Observable<Response<CheckoutResponse>>

    /**
     * photoSize has a default but comes before returnCart and request, which have none, so a
     * caller that keeps the default must pass those two by name.
     */
    @SuppressWarnings("ArgumentListWrapping")
    @POST("v1/Bidding/shoppingcart/checkout.json")
    fun purchaseShoppingCartRx(
        @Query("photo_size") photoSize: String? = null,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartPurchaseRequest
    ): Observable<Response<ShoppingCartPurchaseResponse>>

    /**
     * This is the Call form of purchaseShoppingCartRx, with the same parameter order and defaults.
     */
    @SuppressWarnings("ArgumentListWrapping")
    @POST("v1/Bidding/shoppingcart/checkout.json")
    fun purchaseShoppingCart(
        @Query("photo_size") photoSize: String? = null,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartPurchaseRequest
    ): Call<ShoppingCartPurchaseResponse>

    /**
     * The leading slash resolves this path from the host root, like the CourierRates and
     * Advertising paths.
     */
    @SuppressWarnings("ArgumentListWrapping")
    @POST("/v1/Validation/Email.json")
    fun validateEmailAddressRx(
        @Body
        validateEmailRequest: ValidateEmailRequest
    ): Observable<Response<ValidateEmailResponse>>

    /**
     * The Advertising paths also begin with a slash, so they resolve from the host root of the
     * base URL.
     */
    @POST("/v1/Advertising/DataSharing/AllowDataSharing.json")
    fun allowAdDataSharing(@Body allowAdDataSharingRequest: AllowAdDataSharingRequest): Call<GenericResponse>

    /**
     * This is a POST with no body parameter; only the path selects the action.
     */
    @POST("/v1/Advertising/DataSharing/EnsureOptedInByDefault.json")
    fun ensureAdOptedInByDefault(): Call<GenericResponse>

    @GET("/v1/Advertising/DataSharing/Preferences.json")
    fun retrieveAdDataSharingPreferences(): Call<AdDataSharingPreferencesResponse>

    /**
     * The path is relative to the base URL; as a suspend call it throws HttpException on non-2xx
     * and returns null for an empty body.
     */
    @POST("v1/member/email/availabilitycheck.json")
    suspend fun emailAvailabilityCheck(@Body memberEmailAvailabilityRequest: MemberEmailAvailabilityRequest): MemberEmailAvailabilityResponse?
}
