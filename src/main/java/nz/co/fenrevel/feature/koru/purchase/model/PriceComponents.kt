/*
 * Holds a numeric total, its price parts and optional total display text.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class PriceComponents(
    val totalAmount: Double,
    val components: List<PriceComponent>,
    val total: String?,
    val totalLabel: String?
)
