package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One address found by the address lookup.
 */
@Serializable
data class AddressResultDTO(
    @SerialName("Point")
    val point: Point? = null,
    @SerialName("AddressLine1")
    val addressLine1: String? = null,
    @SerialName("AddressLine2")
    val addressLine2: String? = null,
    @SerialName("IsStreetAddress")
    val isStreetAddress: Boolean = false,
    @SerialName("SuburbId")
    val suburbId: Int? = null,
    @SerialName("FullAddress")
    val fullAddress: String? = null,
)
