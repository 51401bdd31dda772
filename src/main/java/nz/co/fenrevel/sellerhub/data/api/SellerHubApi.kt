/*
 * Declares the Retrofit endpoint that fetches one listing's seller dashboard.
 */
package nz.co.fenrevel.sellerhub.data.api

import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
internal interface SellerHubApi {
    /**
     * listingId fills the path segment, and a non-success HTTP status throws HttpException instead
     * of returning.
     */
    @GET("v1/SellerHub/Dashboard/{listingId}.json")
    suspend fun getDashboard(
        @Path("listingId") listingId: String,
    ): SellerHubDashboardResponse
}
