/*
 * Declares Retrofit POST endpoints that record listing-engagement and purchase-start events, each
 * in an RxJava form that emits a Response and a suspend form that returns the parsed body.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import nz.co.fenrevel.wrapper.model.request.PurchaseLogRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.ListingEngagementLogResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Instrumented
interface ListingEngagementApi {

    @POST("v1/event/listing.json")
    fun logListingEngagementEvent(@Body request: ListingEngagementLogRequest): Observable<Response<ListingEngagementLogResponse>>

    @POST("v1/event/listing.json")
    suspend fun logListingEngagementEventSuspend(@Body request: ListingEngagementLogRequest): ListingEngagementLogResponse

    /**
     * The suspend form throws on a non-2xx status; logPurchaseStartRx posts to the same URL but
     * emits the Response so the status can be inspected.
     */
    @POST("v1/events/purchase.json")
    suspend fun logPurchaseStart(@Body request: PurchaseLogRequest):GenericResponse

    @POST("v1/events/purchase.json")
    fun logPurchaseStartRx(@Body request: PurchaseLogRequest):Observable<Response<GenericResponse>>
}
