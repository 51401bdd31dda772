/*
 * Either Absent, carrying no data, or Details, holding display-ready payment strings and whether
 * this option is selected.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

sealed class AfterpayViewState {

    object Absent : AfterpayViewState()

    data class Details(
        val numberOfPayments: NumberOfPayments,
        val firstPayment: String,
        val remainingPayments: String,
        val isSelected: Boolean
    ) : AfterpayViewState()

    /**
     * Not a subtype of AfterpayViewState; Details embeds it as numberOfPayments.
     */
    data class NumberOfPayments(
        val word: String,
        val interval: String,
        val installmentAmount: String
    )
}
