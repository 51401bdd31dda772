/*
 * Declares advertising GET endpoints as a Retrofit interface, where each method's return type
 * picks how the request runs: an RxJava Observable, a Call the caller executes or enqueues, or a
 * suspend function. The two getAdTargetingRx overloads share a name but target either a listing or
 * a category.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.KeyValuePairItem
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.model.response.SponsorResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

@Instrumented
@JvmSuppressWildcards
interface AdvertisingApi {

    @GET("v1/Advertising/ListingTargetedAd/{listingId}.json")
    fun getAdTargetingRx(@Path("listingId") listingId: String): Observable<Response<AdTargetingResponse>>

    /**
     * Each entry of filters becomes a query parameter appended to the category URL.
     */
    @GET("v1/Advertising/CategoryTargetedAd/{categoryId}.json")
    fun getAdTargetingRx(@Path("categoryId") categoryId: String, @QueryMap filters: Map<String, Any?>?): Observable<Response<AdTargetingResponse>>

    @GET("v1/Advertising/DemographicTargeting.json")
    fun getAdDemographicTargetingRx(): Observable<Response<AdDemographicTargetingResponse>>

    @GET("v1/Advertising/UserMatch.json")
    fun getAdUserMatch(): Call<List<KeyValuePairItem>>

    @GET("v1/Advertising/Sponsor.json")
    suspend fun retrieveSponsor(): Response<SponsorResponse?>
}
