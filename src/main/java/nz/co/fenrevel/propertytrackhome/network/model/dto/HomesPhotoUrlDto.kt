/*
 * Holds two optional strings read from JSON keys "List" and "Large"; when either key is absent,
 * its field stays null.
 */
package nz.co.fenrevel.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomesPhotoUrlDto(
    @SerialName("List")
    val list: String? = null,
    @SerialName("Large")
    val large: String? = null
)
