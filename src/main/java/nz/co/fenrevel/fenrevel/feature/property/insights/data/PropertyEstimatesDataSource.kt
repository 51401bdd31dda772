/*
 * Fetches the estimates for one property id through the wrapper's homes API, either wrapped in an
 * Async result or returned directly.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.data

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.extension.getAPIResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.PropertyEstimates

class PropertyEstimatesDataSource(private val wrapper: FenreVelWrapper) {

    /**
     * The homes API call runs inside getAPIResult, so the caller receives an Async result; the
     * repository's flow path uses this form.
     */
    suspend fun retrievePropertyEstimatesAsync(propertyId: String): Async<PropertyEstimates> =
        getAPIResult { wrapper.homesApi.retrievePropertyEstimates(propertyId) }

    /**
     * Failures of this suspend call are not caught here and reach the caller.
     */
    suspend fun retrievePropertyEstimates(propertyId: String): PropertyEstimates =
        wrapper.homesApi.retrievePropertyEstimatesSuspend(propertyId)

    companion object
}
