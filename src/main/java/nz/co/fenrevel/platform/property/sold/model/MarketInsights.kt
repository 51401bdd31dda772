package nz.co.fenrevel.platform.property.sold.model

/**
 * The market insights of the homeowner's area under their title.
 */
data class MarketInsights(
    val title: String,
    val insights: List<MarketInsight>?,
)
