/*
 * Relays each cost edit, with its row position, to the view model unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

internal class ShippingCostTextChangedHandler(val action: OnViewCreatedAction) : (Int, String?) -> Unit {
    /**
     * typedText is nullable here and passes through as-is, including null.
     */
    override fun invoke(position: Int, typedText: String?) {
        action.fragment.viewModel.handleShippingCostTextChanged(position, typedText)
    }

}
