/*
 * Function object passing a clicked option cell straight to the view model's option-click handler.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

internal class VariantOptionClickHandler(
        private val viewModel: VariantSelectionViewModel
) : (VariantOptionMenuCell) -> Unit {
    override fun invoke(cell: VariantOptionMenuCell) {
        viewModel.onVariantOptionClicked(cell)
    }
}
