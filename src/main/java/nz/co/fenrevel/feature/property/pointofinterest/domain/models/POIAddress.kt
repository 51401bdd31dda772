/*
 * Serializable point-of-interest address that also serves as a TravelTimeAddress. Every field has
 * a default, so decoding accepts missing keys, absent coordinates stay null and the type falls
 * back to Custom.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain.models

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.property.pointofinterest.util.POILabelType

@Serializable
data class POIAddress(
    val id: String = "",
    val address: String? = null,
    val addressLineOne: String? = null,
    val addressLineTwo: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val displayLabel: String? = null,
    val type: POILabelType = POILabelType.Custom,
) : TravelTimeAddress
