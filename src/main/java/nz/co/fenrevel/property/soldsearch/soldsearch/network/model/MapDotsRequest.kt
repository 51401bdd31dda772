/*
 * Request body for map dots, serialized by kotlinx.serialization, with each property written under
 * its capitalized SerialName key.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Address defaults to null and page defaults to 0. PolyLines is nullable but has no default, so
 * callers must always pass it.
 */
@Serializable
data class MapDotsRequest(
    @SerialName("Address") val address: String? = null,
    @SerialName("OffMarket") val offMarket: Boolean,
    @SerialName("JustSold") val justSold: Boolean,
    @SerialName("DisplayRentals") val displayRentals: Boolean,
    @SerialName("ForSale") val forSale: Boolean,
    @SerialName("ForRent") val forRent: Boolean,
    @SerialName("Polylines") val polyLines: List<String>?,
    @SerialName("Limit") val limit: Int,
    @SerialName("Page") val page: Int = 0,
)
