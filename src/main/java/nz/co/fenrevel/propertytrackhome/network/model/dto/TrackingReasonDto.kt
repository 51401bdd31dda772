/*
 * Holds one tracking reason decoded by kotlinx.serialization from JSON with capitalized keys.
 */
package nz.co.fenrevel.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode as null instead of failing.
 */
@Serializable
data class TrackingReasonDto(
    @SerialName("ReasonKey") val reasonKey: String? = null,
    @SerialName("DisplayDescription") val displayDescription: String? = null,
    @SerialName("DisplayShortDescription") val displayShortDescription: String? = null
)
