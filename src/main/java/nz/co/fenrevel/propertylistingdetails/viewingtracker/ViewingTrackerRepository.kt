/*
 * Turns the data source's raw Retrofit responses into model objects, switching each call onto the
 * injected dispatcher with withContext. Each method hands its data-source call to getAPIResult as
 * a lambda and then unpacks the result. The two lookups use parseOrNull and have nullable return
 * types, while cancellation uses parse and has a non-null return type.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.model.request.CancelViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.response.AvailableViewingTimesDTO
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse
import nz.co.fenrevel.wrapper.model.response.ViewingTrackerBookingsDTO
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import nz.co.fenrevel.wrapper.network.util.parseOrNull

/**
 * The repository for the viewing tracker
 * @property dataSource the [ViewingTrackerDataSource]
 * @property dispatcher the [CoroutineDispatcher]
 */
class ViewingTrackerRepository(
    val dataSource: ViewingTrackerDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getViewingTimes(
        listingId: String
    ): AvailableViewingTimesDTO? = withContext(dispatcher) {
        // The data-source call goes in as a lambda, so it runs under getAPIResult inside the
        // dispatcher's context.
        val apiResponse = getAPIResult {
            dataSource.getAvailableViewingTimes(listingId)
        }
        // The identity mapper { it } hands back the parsed DTO with no conversion.
        apiResponse.parseOrNull { it }
    }

    suspend fun getBookedViewingTimes(): ViewingTrackerBookingsDTO? = withContext(dispatcher) {
        val apiResponse = getAPIResult {
            dataSource.getBookedViewingTimes()
        }
        // Same pattern as getViewingTimes, so a missing result reaches the caller as null.
        apiResponse.parseOrNull { it }
    }

    suspend fun cancelViewingBooking(
        request: CancelViewingTrackerBookingRequest
    ): CreateViewingTrackerBookingOrEnquiryResponse =
        withContext(dispatcher) {
            val apiResponse =
                getAPIResult { dataSource.cancelViewingBooking(request) }
            // Uses parse rather than parseOrNull to match the non-null return type, again with the
            // identity mapper.
            apiResponse.parse { it }
        }

}
