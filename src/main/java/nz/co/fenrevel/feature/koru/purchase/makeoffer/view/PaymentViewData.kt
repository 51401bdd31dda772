/*
 * Immutable payment entry holding an id, a title, an optional subtitle (null by default) and a
 * kind.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.view

data class PaymentViewData(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val type: PaymentViewType
)
