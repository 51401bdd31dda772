/*
 * Reads one option from JSON as a ReasonKey and DisplayDescription pair; a missing key leaves that
 * field null.
 */
package nz.co.fenrevel.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedHomeOptionsDto(
    @SerialName("ReasonKey") val reasonKey: String? = null,
    @SerialName("DisplayDescription") val displayDescription: String? = null
)
