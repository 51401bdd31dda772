package nz.co.fenrevel.platform.property.sold.model

/**
 * One market figure, its trend and the period the trend covers.
 */
data class MarketInsight(
    val title: String,
    val subtitle: String,
    val trendIndicator: TrendIndicator?,
    val trendDisplayValue: String,
    val trendChangePeriod: String,
    val isDataUnavailable: Boolean,
)
