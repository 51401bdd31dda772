/*
 * Holds one latitude/longitude pair, mapped to the serialized keys Lat and Long.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Point(

    @SerialName(value = "Lat")
    val lat: Double,

    @SerialName(value = "Long")
    val long: Double
)
