package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the home is tracked after the request.
 */
@Serializable
data class SoldPropertyTrackingResponse(
    @SerialName("IsHomeTracked")
    val isHomeTracked: Boolean = false,
)
