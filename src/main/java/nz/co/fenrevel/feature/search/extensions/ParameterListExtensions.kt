/*
 * Reads the commute settings of a search out of its parameter list and bundles them into a
 * PointOfInterestInfo. The address decides whether there is a result at all: with no non-empty
 * address nothing is built. Latitude, longitude, travel time and transport may each be null in the
 * result.
 */
package nz.co.fenrevel.feature.search.extensions

import nz.co.fenrevel.feature.property.pointofinterest.api.PointOfInterestInfo
import nz.co.fenrevel.search.info.api.parameter.ParameterList

object ParameterListExtensions {

    const val COMMUTE_ADDRESS = "commute_address"
    const val COMMUTE_LATITUDE = "commute_latitude"
    const val COMMUTE_LONGITUDE = "commute_longitude"
    const val COMMUTE_TRAVEL_TIME = "commute_travel_time"
    const val COMMUTE_TRANSPORT = "commute_transport"

    /**
     * The point of interest set in the commute parameters, or null when no address is set.
     */
    @JvmStatic
    fun resolvePointOfInterestInfo(parameters: ParameterList?): PointOfInterestInfo? {
        val address = parameters?.get(COMMUTE_ADDRESS)?.value
        // The null check on parameters lets the calls below treat it as non-null. An address of
        // only spaces is not empty, so it still passes.
        if (parameters == null || address.isNullOrEmpty()) return null
        return PointOfInterestInfo(
            address = address,
            latitude = parameters.get(COMMUTE_LATITUDE)?.value,
            longitude = parameters.get(COMMUTE_LONGITUDE)?.value,
            travelTime = parameters.get(COMMUTE_TRAVEL_TIME)?.value,
            travelMode = parameters.get(COMMUTE_TRANSPORT)?.value,
        )
    }
}
