/*
 * Holds what one fee-bearing payment card shows: its fee text, learn-more link and selection
 * flags.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation

data class ComplexPaymentViewState(
    val paymentId: Int,
    val feePercentageText: String,
    val learnUrl: String,
    val isSelected: Boolean,
    val isSelectable: Boolean
)
