package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

/**
 * One chosen option of the product card: the option's name (e.g. "Colour") and its selected value.
 */
data class OptionsViewState(
    val name: String,
    val value: String
)
