/*
 * Carries an agency's office name and logo URL from JSON.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
data class PropertyAgencyDto(
    @SerialName("OfficeLogoUrl")
    val officeLogoUrl: String? = null,
    @SerialName("OfficeName")
    val officeName: String? = null,
)
