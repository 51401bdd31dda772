package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Experience summary in years and months. Both fields are nullable and may be
 * missing from the payload.
 */
@Serializable
data class ExperienceDto(
    @SerialName("Years") val years: Int? = null,
    @SerialName("Months") val months: Int? = null,
)
