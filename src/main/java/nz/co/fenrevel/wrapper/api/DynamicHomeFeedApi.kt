/*
 * Serves home feed data through suspend Retrofit calls. The two GETs wrap their bodies in Response
 * so callers can check the status, while deleteRecentSearch returns the parsed body directly and
 * throws on a reply outside 2xx.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.HomeFeedRecentSearch
import nz.co.fenrevel.wrapper.model.ServiceFeeInfoResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface DynamicHomeFeedApi {

    @GET("v1/Search/RecentSearches.json")
    suspend fun retrieveHomeFeedRecentSearch(): Response<List<HomeFeedRecentSearch>>

    @GET("v1/Marketplace/BuyerFee/DisplayInfo.json")
    suspend fun getBuyerFeeDisplayInfo(): Response<ServiceFeeInfoResponse>

    @DELETE("v1/Search/RecentSearches/{search_id}.json")
    suspend fun deleteRecentSearch(@Path("search_id") searchId: String? = null): GenericResponse
}
