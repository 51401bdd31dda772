package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property built information
 */
@Serializable
data class BuiltDto(
    @SerialName("DecadeBuilt")
    val decadeBuilt: String? = null
)
