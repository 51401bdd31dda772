package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupLocation

/**
 * Observes the state store; every time it's notified of state changes it updates the
 * ListingTemplate with values from newState, so that anything else sharing the same ListingTemplate
 * reference sees the updated pickup and shipping values.
 */
internal class TemplateUpdater(private val listingTemplate: ListingTemplate) : StateObserver<ShippingState> {

    /**
     * The previous state is ignored; every notification rewrites the template from the full new
     * state.
     */
    override fun stateChanged(state: ShippingState?, newState: ShippingState) {
        updateFromNewState(newState)
    }

    private fun updateFromNewState(state: ShippingState) {
        // Nothing is written until both sections exist, so a partly loaded state never blanks the
        // template.
        if (state.shipping != null && state.pickup != null) {
            updateFromPickup(state.pickup)
            updateShipping(state.shipping)
        }
    }

    private fun updateFromPickup(pickup: Pickup) {
        listingTemplate.pickup = pickup.pickupType.name

        // NONE clears both id and location together, keeping the rule that a location is always
        // set with its suburb id.
        when (val pickupLocation = pickup.pickupLocation) {
            PickupLocation.NONE -> {
                listingTemplate.pickupSuburbId = null
                listingTemplate.pickupLocation = null
            }
            else -> {
                listingTemplate.pickupSuburbId = pickupLocation.id
                listingTemplate.pickupLocation = pickupLocation.value
            }
        }
    }

    private fun updateShipping(shipping: Shipping) {
        when {
            // Store the selected type, or an empty type when shipping is not used
            shipping.isAvailable -> listingTemplate.shippingOptionType = shipping.currentShippingOptionType.type
            else -> listingTemplate.shippingOptionType = ""
        }
        // Clear options unless the type is Courier (TRADE_ME) or Custom
        if (hasTypeWithoutCustomOptions(shipping)) {
            // Courier and custom types keep their saved options; any other type, including
            // shipping turned off, clears them.
            listingTemplate.clearShippingOptions()
        }
    }

    /**
     * Meaning shipping type is not CUSTOM or TRADE_ME
     */
    private fun hasTypeWithoutCustomOptions(shipping: Shipping) =
        shipping.currentShippingOptionType != ShippingOptionType.TRADE_ME &&
            shipping.currentShippingOptionType != ShippingOptionType.CUSTOM
}
