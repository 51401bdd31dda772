/*
 * Describes one property sale as decoded from JSON with kotlinx.serialization, with agent and
 * branch lists nested as their own DTO types.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON key absent from the payload decodes to null instead
 * of failing.
 */
@Serializable
data class PropertySaleDto(
    @SerialName("SalePrice")
    private val salePrice: Int? = null,
    @SerialName("DisplaySalePrice")
    val displaySalePrice: String? = null,
    @SerialName("SaleType")
    val saleType: String? = null,
    @SerialName("SaleTypeDescription")
    private val saleTypeDescription: String? = null,
    @SerialName("SaleTypeHelpPageUrl")
    private val saleTypeHelpPageUrl: String? = null,
    @SerialName("SaleAgents")
    val saleAgents: List<SaleAgentDto>? = null,
    @SerialName("SaleBranches")
    val saleBranches: List<SaleBranchDto>? = null
)
