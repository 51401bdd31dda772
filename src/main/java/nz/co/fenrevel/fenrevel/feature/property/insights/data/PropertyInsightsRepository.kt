/*
 * Supplies property estimates from PropertyEstimatesDataSource in two ways: as a flow of nullable
 * values, or as PropertyInsights built from a single suspend call.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.fenrevel.extension.performGetOperation
import nz.co.fenrevel.fenrevel.extension.valueOrNull
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsights
import nz.co.fenrevel.wrapper.model.PropertyEstimates

class PropertyInsightsRepository(
    private val dataSource: PropertyEstimatesDataSource
) {

    suspend fun getPropertyInsightsFlow(propertyId: String): Flow<PropertyEstimates?> {
        // The flowOn(Dispatchers.IO) below runs this fetch and the map on the IO dispatcher.
        return performGetOperation {
            dataSource.retrievePropertyEstimatesAsync(propertyId)
        }.map { async ->
            async.valueOrNull()
        }
            .flowOn(Dispatchers.IO)
    }

    /**
     * isListingAgent goes to PropertyInsights.fromWrapper unchanged.
     */
    suspend fun getPropertyInsights(propertyId: String, isListingAgent: Boolean): PropertyInsights =
        PropertyInsights.fromWrapper(dataSource.retrievePropertyEstimates(propertyId), isListingAgent)
}
