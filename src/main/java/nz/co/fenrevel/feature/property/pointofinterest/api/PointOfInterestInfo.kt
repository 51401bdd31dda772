package nz.co.fenrevel.feature.property.pointofinterest.api

import kotlinx.serialization.Serializable

/**
 * The point of interest a property search is filtered by: its address and position, and the
 * travel time and mode chosen for it. Passed to the listing as JSON.
 */
@Serializable
data class PointOfInterestInfo(
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val travelTime: String? = null,
    val travelMode: String? = null,
)
