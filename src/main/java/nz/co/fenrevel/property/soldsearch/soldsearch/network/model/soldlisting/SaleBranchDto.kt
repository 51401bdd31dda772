/*
 * Decodes an object whose optional "Branch" key maps to branch, which stays null when the key is
 * absent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaleBranchDto(
    @SerialName("Branch")
    val branch: BranchDto? = null,
)
