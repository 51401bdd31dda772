/*
 * Fetches property estimates for one property id through a HomesAPI Retrofit client, either
 * wrapped into an ApiResponse by getAPIResult or as the raw Retrofit Response.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.api.HomesAPI
import nz.co.fenrevel.wrapper.model.PropertyEstimates
import nz.co.fenrevel.wrapper.network.util.ApiResponse
import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService
import nz.co.fenrevel.property.listingdetails.network.client.getAPIResult
import retrofit2.Response

@Instrumented
class PropertyEstimatesDataSource(
    private val retrofitService: RetrofitService
) {

    /**
     * Delegated by lazy, so retrofitService is asked for the client only on first use, and .value
     * then yields the HomesAPI instance.
     */
    private val insightsAPI: Lazy<HomesAPI> by lazy {
        retrofitService.retrofit<HomesAPI>()
    }

    suspend fun retrievePropertyEstimatesAsync(
        propertyId: String
    ): ApiResponse<PropertyEstimates> =
        getAPIResult {
            insightsAPI.value.retrievePropertyEstimates(propertyId)
        }

    /**
     * Returns the raw Response unchecked; the repository wraps it through getAPIResult and parse
     * itself.
     */
    suspend fun retrievePropertyEstimates(
        propertyId: String
    ): Response<PropertyEstimates> {
        return insightsAPI.value.retrievePropertyEstimates(propertyId)
    }

    companion object
}
