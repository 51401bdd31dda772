/*
 * Holds one property suggestion decoded by kotlinx.serialization, binding the service's
 * capitalised JSON keys to Kotlin properties; every field is nullable, so an explicit JSON null
 * decodes without error.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DisplayAddress is still decoded, but because it is private it can be read only inside this
 * class.
 */
@Instrumented
@Serializable
internal data class PropertySuggestionDto(
    @SerialName("PropertyId") val propertyId: String?,
    @SerialName("DisplayPrice") val displayPrice: String?,
    @SerialName("DisplayAddress") private val displayAddress: String?,
    @SerialName("DisplayBedrooms") val displayBedrooms: String?,
    @SerialName("DisplayBathrooms") val displayBathrooms: String?,
    @SerialName("DisplayAddressShort") val displayAddressShort: String?,
    @SerialName("DisplayCity") val displayCity: String?,
    @SerialName("CoverImage") val coverImage: CoverImage?,
)
