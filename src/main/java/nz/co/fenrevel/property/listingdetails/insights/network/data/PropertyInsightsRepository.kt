/*
 * Declares two ways to get insights for a property id: a flow of the raw estimates, or one
 * converted PropertyInsights shaped by whether the viewer is the listing agent.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.wrapper.model.PropertyEstimates

@Instrumented
interface PropertyInsightsRepository {

    suspend fun getPropertyInsightsFlow(propertyId: String): Flow<PropertyEstimates?>
    suspend fun getPropertyInsights(propertyId: String, isListingAgent: Boolean): PropertyInsights?
}
