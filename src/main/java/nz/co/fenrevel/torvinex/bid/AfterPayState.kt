/*
 * Holds the installment count and amount as strings for the AfterPay caption.
 */
package nz.co.fenrevel.torvinex.bid

data class AfterPayState(
    val numberOfInstallments: String,
    val installmentAmount: String,
)
