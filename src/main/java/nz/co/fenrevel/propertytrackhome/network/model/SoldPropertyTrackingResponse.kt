/*
 * Deserializes a JSON reply whose required IsHomeTracked flag says whether the home is tracked.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldPropertyTrackingResponse(
    @SerialName("IsHomeTracked") val isHomeTracked : Boolean
)
