/*
 * Wraps the home-tracking web API in suspend functions that turn its responses into app models.
 * Each call goes through getAPIResult and then parse, whose lambda maps the response body. The API
 * service is created from the shared Retrofit instance the first time it is used. Tracking options
 * arrive as reason keys with descriptions, track and untrack report the tracked flag, and tracked
 * homes are grouped by reason.
 */
package nz.co.fenrevel.propertytrackhome.data

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrackhome.network.TrackHomesApi
import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingResponse
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import retrofit2.Retrofit

class TrackHomesRepository(private val retrofit: Retrofit) {
    /**
     * Created lazily, so building the repository does no Retrofit work until a request is made.
     */
    private val trackHomesApi by lazy { retrofit.create(TrackHomesApi::class.java) }

    suspend fun getTrackingOptions(propertyId: String): TrackingReasons {
        val response = getAPIResult {
            trackHomesApi.getPropertyTrackingOptions(propertyId)
        }
        return response.parse { resp ->
            val reasons = resp.data?.trackingReasons ?: emptyList()
            // If data or its reason list is missing, the reasons list is empty rather than the
            // call failing, and null keys or descriptions become empty strings.
            TrackingReasons(
                propertyId,
                reasons.map { TrackingReason(it.reasonKey.orEmpty(), it.displayDescription.orEmpty()) },
                resp.data?.defaultSelectedTrackingReason
            )
        }
    }

    /**
     * trackingReasonKey may be null and goes into the request body as given; the result is the
     * response's isHomeTracked value.
     */
    suspend fun trackHome(propertyId: String, trackingReasonKey: String?): Boolean {
        return getAPIResult { trackHomesApi.trackHome(propertyId, SoldPropertyTrackingRequest(trackingReasonKey)) }
            .parse(SoldPropertyTrackingResponse::isHomeTracked)
    }

    /**
     * Returns the response's isHomeTracked flag rather than a success flag, so callers read the
     * home's tracked state after the call.
     */
    suspend fun untrackHome(propertyId: String): Boolean {
        return getAPIResult { trackHomesApi.untrackHome(propertyId) }
            .parse(SoldPropertyTrackingResponse::isHomeTracked)
    }

    /**
     * getAll sends "All"; otherwise "LatestThree" is sent.
     */
    suspend fun getTrackedHomes(getAll: Boolean): List<TrackedHomeGroup> =
        getAPIResult { trackHomesApi.getTrackedProperties(if (getAll) "All" else "LatestThree") }
            .parse {
                // Groups with a null or empty list are dropped, so no empty group is returned;
                // requireNotNull throws on any home without a propertyId, failing the whole
                // mapping.
                it.data.orEmpty().filter { !it.list.isNullOrEmpty() }.map { grp ->
                    TrackedHomeGroup(
                        grp.reason?.displayDescription.orEmpty(),
                        grp.reason?.displayShortDescription,
                        grp.reason?.reasonKey.orEmpty(),
                        grp.list.orEmpty().map { home ->
                            TrackedHome(
                                requireNotNull(home.propertyId),
                                home.listingId,
                                when (home.state) {
                                    // Codes 0, 1 and 3 map to sale, sold and rent; any other code,
                                    // such as 2, becomes ESTIMATE.
                                    0 -> PropertySaleType.FOR_SALE
                                    1 -> PropertySaleType.SOLD
                                    3 -> PropertySaleType.FOR_RENT
                                    else -> PropertySaleType.ESTIMATE
                                },
                                home.coverImage?.large,
                                home.date?.parseDate(),
                                home.displayPrice,
                                home.displayBedrooms,
                                home.displayBathrooms,
                                home.displayAddressShort.orEmpty(),
                                home.displayCity.orEmpty()
                            )
                        }
                    )
                }
            }

    // Formats an ISO offset date-time as "d MMM yyyy", or null if it can't be parsed.
    private fun String.parseDate(): String? =
        try {
            // Parsing with the offset date-time formatter into LocalDate keeps only the date,
            // dropping the time and offset.
            LocalDate.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .format(DateTimeFormatter.ofPattern("d MMM yyyy"))
        } catch (e: Exception) {
            // Any parse failure, such as a string with no offset, gives null instead of throwing.
            null
        }
}
