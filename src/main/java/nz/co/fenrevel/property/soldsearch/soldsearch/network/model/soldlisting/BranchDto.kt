/*
 * Holds branch details decoded by kotlinx.serialization, mapping PascalCase JSON keys onto
 * camelCase properties.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key still decodes.
 */
@Serializable
data class BranchDto(
    @SerialName("OfficeMemberId")
    val officeMemberId: Int? = null,
    @SerialName("BranchName")
    val branchName: String? = null,
    @SerialName("LogoUrl")
    val logoUrl: String? = null,
    @SerialName("BrandingBackgroundColor")
    val brandingBackgroundColor: String? = null
)
