package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

/**
 * Represents a single selectable option, either in stock or out of stock.
 */
sealed class OptionViewState(open val value: String) {
    /**
     * Only in-stock options track selection, so an out-of-stock option can never be marked
     * selected.
     */
    data class InStockOption(
        val isSelected: Boolean,
        override val value: String
    ) : OptionViewState(
        value = value
    )

    data class OutOfStockOption(
        override val value: String
    ) : OptionViewState(
        value = value
    )
}
