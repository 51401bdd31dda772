/*
 * Function object forwarding a picked quantity and its maximum, unchanged, to the view model's
 * quantity-click handler.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

internal class QuantitySelectionHandler(
        private val viewModel: VariantSelectionViewModel
) : (Int, Int) -> Unit {
    override fun invoke(selectedQuantity: Int, maxQuantity: Int) {
        viewModel.onQuantitySelectionClicked(selectedQuantity, maxQuantity)
    }
}
