/*
 * Runs each viewing-tracker call from the data source on the injected dispatcher, wraps it in
 * getAPIResult, and hands the outcome to parseOrNull or parse with an identity lambda, so the
 * payload is passed on unchanged. The methods share no state and need no call order.
 */
package nz.co.fenrevel.fenrevel.feature.property.viewingtracker

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import nz.co.fenrevel.wrapper.network.util.parseOrNull

class ViewingTrackerRepository(
    val dataSource: ViewingTrackerDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getViewingTimes(listingId: String) = withContext(dispatcher) {
        getAPIResult {
            dataSource.getAvailableViewingTimes(listingId)
        }.parseOrNull {
            it
        }
    }

    suspend fun getBookedViewingTimes() = withContext(dispatcher) {
        getAPIResult {
            dataSource.getBookedViewingTimes()
        }.parseOrNull {
            it
        }
    }

    /**
     * Unlike the two reads, this goes through parse rather than parseOrNull, and the request is
     * passed to the data source as given.
     */
    suspend fun cancelViewingBooking(request: CancelViewingTrackerBookingRequest) =
        withContext(dispatcher) {
            getAPIResult {
                dataSource.cancelViewingBooking(request)
            }.parse {
                it
            }
        }
}
