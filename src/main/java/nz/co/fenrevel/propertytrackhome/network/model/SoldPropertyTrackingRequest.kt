/*
 * Body of the track call, carrying the chosen reason under "Reason"; the reason may be null.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoldPropertyTrackingRequest(
    @SerialName("Reason")
    val reason: String?
)
