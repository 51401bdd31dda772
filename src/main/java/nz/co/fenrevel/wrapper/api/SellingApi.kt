package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.SellingListingResponse
import nz.co.fenrevel.wrapper.model.SellingListing as LegacySellingListing
import nz.co.fenrevel.wrapper.model.listing.RelistItem
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.listing.sell.response.ListingResponse
import nz.co.fenrevel.wrapper.model.request.RemoveBidRequest
import nz.co.fenrevel.wrapper.model.request.SellingPreferencesRequest
import nz.co.fenrevel.wrapper.model.request.WithdrawRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SellingPreferencesResponse
import nz.co.fenrevel.wrapper.model.suggestions.ListingAutocompleteDataRequest
import nz.co.fenrevel.wrapper.model.suggestions.ListingAutocompleteDataResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * All Selling functions of the API
 */
@Instrumented
interface SellingApi {

    /**
     * Retrieve the fees for listing an item
     *
     * @param params UI-created SellingListing
     *
     * @return [ListingResponse] with fees for the listing
     */
    @POST("v1/Selling/Fees.json")
    suspend fun retrieveFeesForListingAnItem(@Body params: SellingListing): ListingResponse?

    /**
     * List an item for sale
     *
     * @param params UI-created SellingListing
     *
     * @return [ListingResponse] with outcome of listing
     */
    @POST("v1/Selling.json")
    suspend fun listAnItem(@Body params: SellingListing): ListingResponse?

    /**
     * Retrieve fees for editing an item
     *
     * @param params Updated SellingListing
     *
     * @return [ListingResponse] with fees for the update
     */
    @POST("v1/Selling/EditFees.json")
    suspend fun retrieveFeesForEditing(@Body params: SellingListing): ListingResponse?

    /**
     * Edit an existing listing
     *
     * @param params UI-created SellingListing
     *
     * @return [ListingResponse] with outcome of edit
     */
    @POST("v1/Selling/Edit.json")
    suspend fun editAnItem(@Body params: SellingListing): ListingResponse?

    /**
     * Retrieve an existing listing
     *
     * @return [SellingListing] for the listing
     */
    @GET("v1/Selling/Listings/{listingId}.json")
    suspend fun retrieveListing(@Path("listingId") listingId: String): SellingListing?

    /**
     * Retrieve autocomplete data for a listing title
     *
     * @param request ListingAutoCompleteDataRequest to fetch data with
     * @return ListingAutocompleteDataResponse containing list of suggestions
     */
    @POST("v1/ListingAutocomplete/ListingFieldSuggestions.json")
    suspend fun retrieveAutocompleteSuggestions(@Body request: ListingAutocompleteDataRequest): ListingAutocompleteDataResponse

    /**
     * Withdraw a listing
     *
     * @param request WithdrawRequest with listing ID to withdraw
     *
     * @return [SellingListingResponse] with outcome of withdrawal
     */
    @POST("v1/Selling/Withdraw.json")
    fun withdrawListing(@Body request: WithdrawRequest): Call<SellingListingResponse>

    /**
     * Retrieve the fees for withdrawing an item from being sold
     *
     * @param request WithdrawRequest with listing ID of listing to withdraw
     *
     * @return [SellingListingResponse] with simulated outcome of withdrawal
     */
    @POST("v1/Selling/WithdrawFees.json")
    fun retrieveFeesForWithdrawing(@Body request: WithdrawRequest): Call<SellingListingResponse>

    /**
     * Get the member's selling preferences
     */
    @GET("v1/Selling/Preferences.json")
    fun retrieveMemberSellingPreferencesRx(): Observable<Response<SellingPreferencesResponse>>

    /**
     * Update the member's selling preferences
     */
    @POST("v1/Selling/Preferences.json")
    fun updateMemberSellingPreferencesRx(@Body request: SellingPreferencesRequest): Observable<Response<GenericResponse>>

    /**
     * Get the member's selling preferences
     */
    @GET("v1/Selling/Preferences.json")
    suspend fun retrieveMemberSellingPreferences(): SellingPreferencesResponse

    /**
     * relist a listing, over-writing the listing specifics
     */
    @POST("v1/Selling/RelistWithEdits.json")
    suspend fun relistAnItemWithEdit(@Body params: SellingListing): ListingResponse

    /**
     * Retrieve the fees for relisting an item, with edits
     */
    @POST("v1/Selling/RelistWithEditsFees.json")
    suspend fun retrieveFeesForRelistWithEdit(@Body params: SellingListing): ListingResponse

    /**
     * relist a listing, without any changes - but can update start/end dates or
     * auto-expiry and offers
     */
    @POST("v1/Selling/Relist.json")
    suspend fun relistAnItemWithoutEdits(@Body params: RelistItem): ListingResponse

    /**
     * relist a listing, without any changes - but can update start/end dates or
     * auto-expiry and offers
     */
    @POST("v1/Selling/Relist.json")
    fun relistAnItemWithoutEditsRx(@Body params: RelistItem): Observable<Response<ListingResponse>>

    /**
     * Remove the current leading bid from the specified listing
     *
     * @param request [RemoveBidRequest] object containing listing and
     * member IDs that are needed to remove leading bid
     *
     * @return [GenericResponse] with outcome of removal
     */
    @POST("v1/Selling/RemoveLeadingBid.json")
    suspend fun removeLeadingBid(@Body request: RemoveBidRequest): GenericResponse

    /**
     * Remove the current leading bid from the specified listing
     *
     * @param request [RemoveBidRequest] object containing listing and
     * member IDs that are needed to remove leading bid
     *
     * @return [GenericResponse] with outcome of removal
     */
    @POST("v1/Selling/RemoveLeadingBid.json")
    fun removeLeadingBidRx(@Body request: RemoveBidRequest): Observable<Response<GenericResponse>>

    /**
     * Retrieve the fees for listing an item
     */
    @POST("v1/Selling/Fees.json")
    fun retrieveFeesForListingAnItemRx(@Body params: LegacySellingListing): Observable<Response<SellingListingResponse>>

    /**
     * List an item for sale
     */
    @POST("v1/Selling.json")
    fun listAnItemRx(@Body params: LegacySellingListing): Observable<Response<SellingListingResponse>>

    /**
     * Retrieve fees for editing an item
     */
    @POST("v1/Selling/EditFees.json")
    fun retrieveFeesForEditingRx(@Body params: LegacySellingListing): Observable<Response<SellingListingResponse>>

    /**
     * Edit an existing listing
     */
    @POST("v1/Selling/Edit.json")
    fun editAnItemRx(@Body params: LegacySellingListing): Observable<Response<SellingListingResponse>>

    /**
     * relist a listing, over-writing the listing specifics
     */
    @POST("v1/Selling/RelistWithEdits.json")
    fun relistAnItemWithEditsRx(@Body params: LegacySellingListing): Observable<Response<SellingListingResponse>>

    /**
     * Retrieve the fees for relisting an item, with edits
     */
    @POST("v1/Selling/RelistWithEditsFees.json")
    fun retrieveFeesForRelistingWithEditsRx(@Body params: LegacySellingListing): Observable<Response<SellingListingResponse>>

    /**
     * Retrieve an existing listing
     */
    @GET("v1/Selling/Listings/{listingId}.json")
    fun retrieveListingRx(@Path("listingId") listingId: String): Observable<Response<LegacySellingListing>>

    /**
     * Retrieve the vehicle details (category and attributes) for a number plate, registration or VIN
     */
    @GET("v1/Selling/VehicleDetails/{plateNumber}.json")
    fun retrieveVehiclePlateDetailsRx(@Path("plateNumber") plateNumber: String): Observable<Response<LegacySellingListing>>

    /**
     * Retrieve autocomplete data (the suggested categories) for a listing title
     */
    @POST("v1/ListingAutocomplete/ListingFieldSuggestions.json")
    fun retrieveSuggestedCategoriesRx(
        @Body request: nz.co.fenrevel.wrapper.model.request.ListingAutocompleteDataRequest
    ): Observable<Response<nz.co.fenrevel.wrapper.model.response.ListingAutocompleteDataResponse>>
}
