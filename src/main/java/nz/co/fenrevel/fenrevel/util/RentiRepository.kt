/*
 * Fetches rental data for one listing from RentiDataSource and returns the parsed response,
 * running the call on the dispatcher passed in rather than the caller's.
 */
package nz.co.fenrevel.fenrevel.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.fenrevel.feature.property.renti.RentiDataSource
import nz.co.fenrevel.wrapper.model.RentiResponse
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

class RentiRepository(
    private val rentiDataSource: RentiDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun retrieveRentiData(listingId: String): RentiResponse {
        return withContext(dispatcher) {
            // getAPIResult wraps the data source call, and the identity lambda hands the parsed
            // value back unchanged.
            getAPIResult { rentiDataSource.retrieveRenti(listingId) }.parse { it }
        }
    }
}
