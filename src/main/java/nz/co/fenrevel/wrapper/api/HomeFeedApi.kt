package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.HomeFeedItem
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints for the home feed: its stripes and the promotion stripe's promotions.
 */
@Instrumented
interface HomeFeedApi {

    /**
     * The home feed's stripes. A null ad type leaves the parameter out, so the server picks the
     * feed's ad.
     */
    @GET("v1/HomeFeed.json")
    fun retrieveHomeFeedRx(@Query("ad_type") adType: String?): Observable<Response<List<HomeFeedItem>>>

    /** The promotions of the promotion stripe; "false" asks for the live ones, not previews. */
    @GET("v1/HomeFeed/Promotions.json")
    fun retrieveHomeFeedPromotionsRx(@Query("preview") preview: String): Observable<Response<List<HomeFeedPromotion>>>
}
