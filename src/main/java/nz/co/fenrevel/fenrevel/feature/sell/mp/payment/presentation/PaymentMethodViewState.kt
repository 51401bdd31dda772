/*
 * Holds one plain payment method row: its id, display name and selection flags.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation

data class PaymentMethodViewState(
    val paymentId: Int,
    val name: String,
    val isSelected: Boolean,
    val isSelectable: Boolean
)
