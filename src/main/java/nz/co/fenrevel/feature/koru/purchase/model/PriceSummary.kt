/*
 * Groups the individual price lines together with the overall total.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class PriceSummary(
    val components: List<PriceComponent>,
    val total: PriceTotal
)
