package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.AgentDto
import nz.co.fenrevel.watchlist.data.network.serializer.DateSerializer

/**
 * Sale details of a property timeline entry.
 */
@Serializable
data class PropertyTimelineDetailDto(
    @SerialName("Price") val price: Int? = null,
    @SerialName("DisplaySalePrice") val displaySalePrice: String? = null,
    @SerialName("SaleType") val saleType: String? = null,
    @SerialName("SaleTypeDescription") val saleTypeDescription: String? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("PriceOn") val priceOn: Date? = null,
    @SerialName("CapitalValue") val capitalValue: Int? = null,
    @SerialName("ImprovementValue") val improvementValue: Int? = null,
    @SerialName("LandValue") val landValue: Int? = null,
    @SerialName("DecadeBuilt") val decadeBuilt: String? = null,
    @SerialName("Value") val value: String? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("SaleAgents") val saleAgents: List<AgentDto>? = null,
    @SerialName("SaleBranches") val saleBranches: List<BranchDto>? = null
)
