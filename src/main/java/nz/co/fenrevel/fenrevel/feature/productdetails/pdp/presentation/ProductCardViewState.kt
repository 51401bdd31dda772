/*
 * Wraps a list of OptionsViewState that is empty by default.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

data class ProductCardViewState(
    val options: List<OptionsViewState> = emptyList(),
)
