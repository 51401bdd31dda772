package nz.co.fenrevel.platform.property.sold.model

/**
 * One buyer demand figure: its icon name, title, value and trend.
 */
data class BuyerDemandMetrics(
    val icon: String?,
    val title: String?,
    val subTitle: String?,
    val trendIndicator: TrendIndicator?,
    val displayTrendValue: String?,
)
