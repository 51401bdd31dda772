/*
 * Wraps the tracking options under the "Data" key, leaving data null when that key is absent.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldPropertyTrackingOptionsResponse(
    @SerialName("Data")
    val data: DataDto? = null
)
