/*
 * Holds the branch decoded from a "Branch" key, which stays null when that key is absent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaleBranchDto(
    @SerialName("Branch") val branch: BranchDto? = null,
)
