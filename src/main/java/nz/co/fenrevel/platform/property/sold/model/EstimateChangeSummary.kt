package nz.co.fenrevel.platform.property.sold.model

/**
 * The current estimate and how it changed over [estimateChangePeriod].
 */
data class EstimateChangeSummary(
    val currentEstimate: Estimate?,
    val estimateChange: String,
    val estimateChangeIndicator: TrendIndicator,
    val estimateChangePeriod: String,
)
