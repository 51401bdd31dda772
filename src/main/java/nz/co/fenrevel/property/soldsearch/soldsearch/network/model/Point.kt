/*
 * Holds a coordinate read from the JSON keys Lat and Long, which have no defaults, so decoding
 * fails if either is missing.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Point(
    @SerialName("Lat")
    val lat: Double,
    @SerialName("Long")
    val long: Double
)
