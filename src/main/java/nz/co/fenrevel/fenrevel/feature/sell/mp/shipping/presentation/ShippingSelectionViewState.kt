package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

/**
 * The shipping selection screen: the pick-up toggle with its location, the shipping toggle and,
 * while shipping is on, one row per shipping option.
 */
data class ShippingSelectionViewState(
    val pickUpViewState: PickUpViewState,
    val shippingViewState: ShippingViewState,
    val optionViewStates: List<OptionViewState>
) {
    /**
     * Shipping toggle row state.
     */
    data class ShippingViewState(
        val header: String,
        val isSelected: Boolean,
        val canToggle: Boolean
    )
}
