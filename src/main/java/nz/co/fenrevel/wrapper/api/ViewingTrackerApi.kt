/*
 * Retrofit interface for the viewing-tracker endpoints: listing bookings, fetching open viewing
 * times for a listing, creating a booking or an enquiry, and cancelling a booking. The calls come
 * in two styles. The Rx forms return an Observable with a *Response model, and the suspend forms
 * return a *DTO model directly. Each result is wrapped in Retrofit's Response, so callers read the
 * status code and a body that may be null instead of getting an exception on a non-2xx reply.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest
import nz.co.fenrevel.wrapper.model.response.AvailableViewingTimesDTO
import nz.co.fenrevel.wrapper.model.response.AvailableViewingTimesResponse
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsDTO
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Silences unused-member warnings, since not every call shape here has a caller.
 */
@Suppress("UNUSED")
interface ViewingTrackerApi {

    @GET("v1/Property/ViewingTracker/Bookings.json")
    fun viewingTrackerBookingsRx(): Observable<Response<ViewingTrackerBookingsResponse?>>

    /**
     * Same endpoint as the Rx call above, but it is decoded into the DTO type.
     */
    @GET("v1/Property/ViewingTracker/Bookings.json")
    suspend fun viewingTrackerBookings(): Response<ViewingTrackerBookingsDTO?>

    /**
     * The listing_id path segment is filled in from listingId, for example "123" gives
     * v1/Property/ViewingTracker/123/AvailableViewingTimes.json.
     */
    @GET("v1/Property/ViewingTracker/{listing_id}/AvailableViewingTimes.json")
    fun availableViewingTimesRx(@Path("listing_id") listingId: String): Observable<Response<AvailableViewingTimesResponse?>>

    @GET("v1/Property/ViewingTracker/{listing_id}/AvailableViewingTimes.json")
    suspend fun availableViewingTimes(@Path("listing_id") listingId: String): Response<AvailableViewingTimesDTO?>

    @POST("v1/Property/ViewingTracker/CreateViewingTrackerBooking.json")
    fun createViewingTrackerBookingRx(@Body request: CreateViewingTrackerBookingRequest): Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>

    /**
     * Booking and enquiry creation share one response type, and both exist only in Rx form.
     */
    @POST("v1/Property/ViewingTracker/CreateViewingTrackerEnquiry.json")
    fun createViewingTrackerEnquiryRx(@Body request: CreateViewingTrackerEnquiryRequest): Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse?>>

    /**
     * Cancelling exists only as a suspend call and reuses the create response type.
     */
    @POST("v1/Property/ViewingTracker/CancelViewingTrackerBooking.json")
    suspend fun cancelViewingTrackerBooking(@Body request: CancelViewingTrackerBookingRequest): Response<CreateViewingTrackerBookingOrEnquiryResponse?>
}
