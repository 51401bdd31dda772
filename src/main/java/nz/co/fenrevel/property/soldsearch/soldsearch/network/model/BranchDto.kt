package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Agent branch information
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
