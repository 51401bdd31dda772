/*
 * Models one property sale read from JSON by kotlinx.serialization: price, sale type and nested
 * agent and branch lists, each under a capitalised key.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes to null instead of failing.
 */
@Serializable
data class PropertySaleDto(
    @SerialName("SalePrice") val salePrice: Int? = null,
    @SerialName("DisplaySalePrice") val displaySalePrice: String? = null,
    @SerialName("SaleType") val saleType: String? = null,
    @SerialName("SaleTypeDescription") val saleTypeDescription: String? = null,
    @SerialName("SaleTypeHelpPageUrl") val saleTypeHelpPageUrl: String? = null,
    @SerialName("SaleAgents") val saleAgents: List<SaleAgentDto>? = null,
    @SerialName("SaleBranches") val saleBranches: List<SaleBranchDto>? = null,
)
