/*
 * Holds the total as a number, with its currency and display text.
 */
package nz.co.fenrevel.feature.koru.purchase.model

data class PriceTotal(
    val amount: Double,
    val currency: String?,
    val label: String?,
    val display: String?,
    val subtitle: Subtitle? = null
)
