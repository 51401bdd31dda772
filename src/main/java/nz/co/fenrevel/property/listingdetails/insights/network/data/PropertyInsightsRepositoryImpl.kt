/*
 * Implements the insights repository on PropertyEstimatesDataSource, using its ApiResponse call
 * for the flow and its raw Response call for the one-shot conversion to the view model.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.wrapper.model.PropertyEstimates
import nz.co.fenrevel.wrapper.network.util.ApiResponse
import nz.co.fenrevel.property.listingdetails.network.client.getAPIResult
import nz.co.fenrevel.property.listingdetails.network.client.parse

@Instrumented
class PropertyInsightsRepositoryImpl(private val dataSource: PropertyEstimatesDataSource) :
    PropertyInsightsRepository {

    override suspend fun getPropertyInsightsFlow(propertyId: String): Flow<PropertyEstimates?> =
        flow {
            // Emits exactly one value: the estimates, pulled out by invoke(), on
            // ApiResponse.Success, and null for any other response, so collectors cannot tell a
            // failure from absent data.
            when (val propertyEstimates =
                dataSource.retrievePropertyEstimatesAsync(propertyId)) {
                is ApiResponse.Success -> emit(propertyEstimates.invoke())
                else -> emit(null) // TODO handle Insights error
            }
        }.flowOn(Dispatchers.IO)

    override suspend fun getPropertyInsights(
        propertyId: String,
        isListingAgent: Boolean
    ): PropertyInsights? =
        parse(
            getAPIResult {
                dataSource.retrievePropertyEstimates(propertyId)
            }
        ) { body ->
            PropertyInsights.fromWrapper(
                body,
                isListingAgent
            )
        } // Convert from the data layer to the view layer
}
