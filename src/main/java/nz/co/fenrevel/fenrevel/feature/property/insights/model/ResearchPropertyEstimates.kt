/*
 * Market estimate display data; isAgentListing is supplied by the caller, and mapPropertyInsight
 * never sets estimateModelReleaseDate, which leaves it null.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.model

data class ResearchPropertyEstimates(
    val isUpdatedToday: Boolean,
    val updatedAt: String,
    val isAgentAppraised: Boolean,
    val isAgentListing: Boolean,
    val estimatedMarketPriceRangeDisplay: String,
    private val suburbName: String,
    private val suburbNearbySalesUrl: String,
    val estimateModelReleaseDate: String? = null,
)
