package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search

/**
 * The suburb a sold search covers: its name, estimate with its date, and capital growth, as the
 * server formats them.
 */
data class SuburbInfo(
    val suburbName: String,
    val estimate: String,
    val estimateDate: String,
    val capitalGrowth: String,
)
