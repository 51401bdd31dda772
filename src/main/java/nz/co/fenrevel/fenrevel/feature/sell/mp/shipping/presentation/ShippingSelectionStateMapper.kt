/*
 * Turns a ShippingSelectionState into the view state of the shipping screen. The pick-up and
 * shipping toggle rows come from the shipping choice and the immutability flags, and each entry of
 * shippingOptions becomes one option row in the same order. Option rows are built by
 * toOptionViewState, which reads the selected option type, the custom cost options and the courier
 * costs of the same state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionResourceProvider

/**
 * Maps the shipping selection to its rows. Immutable pick-up or shipping (an edited listing that
 * may not change them) can't be toggled, and immutable shipping options can't be picked.
 */
class ShippingSelectionStateMapper(
    private val resourceProvider: ShippingSelectionResourceProvider
) : (ShippingSelectionState) -> ShippingSelectionViewState {

    override fun invoke(state: ShippingSelectionState): ShippingSelectionViewState = with(state) {
        ShippingSelectionViewState(
            pickUpViewState = PickUpViewState(
                header = resourceProvider.pickUpHeader,
                isSelected = shippingChoice.pickUpState.isEnabled,
                pickUpLocation = shippingChoice.pickUpState.location?.let {
                    resourceProvider.getPickUpLocationLabel(it.suburb)
                },
                canToggle = !isPickupImmutable
            ),
            shippingViewState = ShippingSelectionViewState.ShippingViewState(
                header = resourceProvider.shippingHeader,
                isSelected = shippingChoice.shippingState.isEnabled,
                canToggle = !isShippingImmutable
            ),
            optionViewStates = shippingOptions.map { it.toOptionViewState(this) }
        )
    }

    /**
     * Only the selected option can get a subtitle or an error; every row is selectable exactly
     * when shipping is not immutable.
     */
    private fun ShippingOptionType.toOptionViewState(state: ShippingSelectionState): OptionViewState {
        val shippingState = state.shippingChoice.shippingState
        val isSelected = shippingState.selectedOptionType == this
        val costOptions = shippingState.shippingCostsState.options
        // Costs are only described under the chosen option; the other rows show their title alone.
        val subTitle = if (!isSelected) {
            null
        } else {
            when (this) {
                ShippingOptionType.TRADE_ME_COURIER ->
                    resourceProvider.getCourierSubTitle(state.courierCosts, state.packageDetails?.displayText)
                ShippingOptionType.CUSTOM_COSTS -> resourceProvider.getCustomCostSubTitle(costOptions)
                else -> null
            }
        }
        // Example: custom costs selected with two options, one with an invalid description, gives
        // true; the same option unselected gives false. A selected courier option is in error
        // while no courier costs are known.
        val hasError = isSelected && when (this) {
            ShippingOptionType.TRADE_ME_COURIER -> state.courierCosts.isEmpty()
            ShippingOptionType.CUSTOM_COSTS ->
                costOptions.isEmpty() || costOptions.any { it.isCostInvalid || it.isDescriptionInvalid }
            else -> false
        }
        return OptionViewState(
            title = resourceProvider.getOptionTitle(this),
            subTitle = subTitle,
            optionType = this,
            isSelected = isSelected,
            isSelectable = !state.isShippingImmutable,
            hasDetails = hasDetails,
            hasError = hasError
        )
    }
}
