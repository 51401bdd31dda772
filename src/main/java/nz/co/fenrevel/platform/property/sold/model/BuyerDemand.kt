package nz.co.fenrevel.platform.property.sold.model

/**
 * Buyer demand for homes like the homeowner's: a title and subtitle, a status message, the demand
 * metrics and the demand indicator, each shown only where present.
 */
data class BuyerDemand(
    val displayTitle: String?,
    val displaySubTitle: String?,
    val statusMessage: String?,
    val buyerDemandMetrics: List<BuyerDemandMetrics>?,
    val demandIndicator: DemandIndicator?,
)
