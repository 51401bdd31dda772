/*
 * Holds the display state of one payment option, with equality, hashing and string form written
 * out by hand over all five properties, so two states with the same values compare equal and hash
 * alike.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation

class PingPaymentViewState(
    val paymentId: Int,
    val feePercentageText: String,
    val learnUrl: String,
    val isSelected: Boolean,
    val isSelectable: Boolean,
) {

    /**
     * Compares the properties in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PingPaymentViewState) {
            return false
        }

        val state = other

        if (paymentId != state.paymentId) {
            return false
        }

        if (feePercentageText != state.feePercentageText) {
            return false
        }

        if (learnUrl != state.learnUrl) {
            return false
        }

        if (isSelected != state.isSelected) {
            return false
        }

        return isSelectable == state.isSelectable
    }

    /**
     * Folds each property into a running value multiplied by 31, with booleans counted as 1 or 0,
     * so two states that differ only in isSelectable hash exactly 1 apart.
     */
    override fun hashCode(): Int {
        var result: Int = paymentId.hashCode()
        result = 31 * result + feePercentageText.hashCode()
        result = 31 * result + learnUrl.hashCode()
        result = 31 * result + if (isSelected) 1 else 0
        result = 31 * result + if (isSelectable) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PingPaymentViewState(" +
                "paymentId=$paymentId, " +
                "feePercentageText=$feePercentageText, " +
                "learnUrl=$learnUrl, " +
                "isSelected=$isSelected, " +
                "isSelectable=$isSelectable" +
                ")"
    }

}
