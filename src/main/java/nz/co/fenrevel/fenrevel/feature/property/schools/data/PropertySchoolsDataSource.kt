/*
 * Loads a listing's school data from the wrapper's listing API in two ways. retrieveSchools runs
 * its call on a dispatcher and unwraps it through getAPIResult into a nullable response.
 * retrieveSchoolsResponse awaits a suspend endpoint that returns a non-null response.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.propertylistingdetails.schools.getAPIResult
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

class PropertySchoolsDataSource(
    private val wrapper: FenreVelWrapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Lets callers that have only a wrapper get the Dispatchers.IO default.
     */
    constructor(fenreVelWrapper: FenreVelWrapper) : this(wrapper = fenreVelWrapper)

    suspend fun retrieveSchools(listingId: String, compressBoundaries: Boolean = true): SchoolsResponse? {
        // Both the call and its unwrapping run on dispatcher rather than in the caller's context.
        return withContext(dispatcher) {
            wrapper.listingApi
                .retrieveSchools(listingId = listingId, compressBoundaries = compressBoundaries)
                .getAPIResult()
                .invoke()
        }
    }

    suspend fun retrieveSchoolsResponse(
        listingId: String,
        compressBoundaries: Boolean = true
    ): SchoolsResponse {
        return wrapper.listingApi.retrieveSchoolsSuspend(
            listingId = listingId,
            compressBoundaries = compressBoundaries
        )
    }
}
