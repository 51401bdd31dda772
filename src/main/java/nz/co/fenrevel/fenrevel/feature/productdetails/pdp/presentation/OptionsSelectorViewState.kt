package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

/**
 * Represents the options of one option type to display in an options selector.
 */
data class OptionsSelectorViewState(
    val optionType: String,
    val options: List<OptionViewState>,
)
