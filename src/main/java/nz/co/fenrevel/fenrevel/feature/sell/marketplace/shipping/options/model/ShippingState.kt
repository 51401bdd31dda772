/*
 * Immutable state for the shipping and pickup options screen, advanced one event at a time by
 * `reduce`. A PageVisible event sets the loading flag, and a Loaded event builds the pickup and
 * shipping parts from the loaded details. Every later event needs that loaded state. Each toggle
 * and pickup location event derives the pickup type from the pickup and shipping flags through
 * `allowPickups` and clears any earlier validation result. RequestValidation stores VALIDATED or
 * INVALID for the mapper to show.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups.FORBID
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType.CUSTOM
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType.TRADE_ME
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType.UNDECIDED
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ValidationState.INVALID
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ValidationState.VALIDATED
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupLocation.Companion.NONE

/**
 * `pickup` and `shipping` stay null until a Loaded event arrives, and `validationState` is null
 * whenever no validation result applies.
 */
@Parcelize
data class ShippingState(
    val pickup: Pickup?,
    val shipping: Shipping?,
    val isLoading: Boolean,
    val validationState: ValidationState?
) : ParcelableState<ShippingEvent, ShippingState> {

    /**
     * Each branch returns a new state and never mutates the current one, so a copy can be kept
     * safely as the previous state.
     */
    override fun reduce(event: ShippingEvent): ShippingState = when (event) {
        is PageVisible -> copy(isLoading = true)

        is Loaded -> {
            // Loaded is only accepted after PageVisible has set `isLoading`; any other order
            // throws IllegalStateException.
            check(isLoading)
            val pickupState = event.pickup()
            val shippingState = event.shipping()

            // Only an invalid validation state carries over to the loaded state.
            val validationState = if (validationState == INVALID) INVALID else null

            // Loading ends here, which unlocks the interactive events below.
            ShippingState(pickupState, shippingState, false, validationState)
        }

        is PickupToggled -> {
            // Interactive events throw IllegalStateException while loading or before the first
            // Loaded event, because `check` and `checkNotNull` fail in those cases.
            check(!isLoading)
            checkNotNull(pickup)
            checkNotNull(shipping)
            // The stored toggle is taken from the derived pickup type, not from the raw tap, so
            // the switch shows whatever the tap and the current shipping flag resolve to.
            val pickupAllowed = allowPickups(event.isPickupToggled, shipping.isAvailable)
            val pickupState = pickup.copy(
                isPickupToggled = pickupAllowed.toPickupToggleState(),
                pickupType = pickupAllowed
            )
            // An earlier VALIDATED or INVALID result no longer describes the edited options, so it
            // is dropped.
            copy(pickup = pickupState, validationState = null)
        }

        is ShippingToggled -> {
            check(!isLoading)
            checkNotNull(shipping)
            checkNotNull(pickup)
            // The existing pickup toggle is combined with the new shipping value, because turning
            // shipping on or off can change which pickup type applies.
            val pickupAllowed = allowPickups(pickup.isPickupToggled, event.isShippingToggled)
            copy(
                pickup = pickup.copy(
                    isPickupToggled = pickupAllowed.toPickupToggleState(),
                    pickupType = pickupAllowed
                ),
                shipping = shipping.copy(isAvailable = event.isShippingToggled),
                validationState = null
            )
        }

        is CostsSpecified -> {
            check(!isLoading)
            checkNotNull(pickup)
            checkNotNull(shipping)
            // Cost results only update the shipping counts and selected type, so any validation
            // result is kept.
            copy(
                shipping = shipping.copy(
                    courierResultCount = event.courierResultCount,
                    customOptionsCount = event.customOptionCount,
                    currentShippingOptionType = event.shippingOptionType
                )
            )
        }

        is RequestValidation -> {
            check(!isLoading)
            checkNotNull(pickup)
            checkNotNull(shipping)
            // Validation runs only on request, so a FORBID pickup with shipping off is flagged
            // when asked and not on every edit.
            copy(validationState = validationState(pickup, shipping))
        }

        is ShippingOptionSelected -> {
            check(!isLoading)
            checkNotNull(pickup)
            checkNotNull(shipping)

            // Only the selected option keeps its count.
            val courierResultCount =
                if (event.shippingOptionType == TRADE_ME) shipping.courierResultCount else null
            val customOptionCount =
                if (event.shippingOptionType == CUSTOM) shipping.customOptionsCount else null

            copy(
                shipping = shipping.copy(
                    courierResultCount = courierResultCount,
                    customOptionsCount = customOptionCount,
                    currentShippingOptionType = event.shippingOptionType
                )
            )
        }

        is PickupLocationSelected -> {
            check(!isLoading)
            checkNotNull(pickup)
            checkNotNull(shipping)

            val locationSelected = event.pickupLocation
            // Choosing a location always turns pickup on before the pickup type is derived.
            val isPickupToggled = true
            val pickupAllowance = allowPickups(isPickupToggled, shipping.isAvailable)

            copy(
                pickup = pickup.copy(
                    isPickupToggled = isPickupToggled,
                    pickupType = pickupAllowance,
                    pickupLocation = locationSelected
                ),
                validationState = null
            )
        }

        is PickupLocationCancelled -> {
            check(!isLoading)
            checkNotNull(pickup)
            checkNotNull(shipping)

            // Cancelling turns pickup off and resets the location to NONE.
            val isPickupToggled = false
            val pickupAllowance = allowPickups(isPickupToggled, shipping.isAvailable)

            copy(
                pickup = pickup.copy(
                    isPickupToggled = isPickupToggled,
                    pickupType = pickupAllowance,
                    pickupLocation = NONE
                ),
                validationState = null
            )
        }

        is PickupLocationProvideLater -> {
            check(!isLoading)
            checkNotNull(pickup)
            checkNotNull(shipping)

            // Providing the location later keeps pickup on but leaves no location, so the mapper
            // shows no location text.
            val isPickupToggled = true
            val pickupAllowance = allowPickups(isPickupToggled, shipping.isAvailable)

            copy(
                pickup = pickup.copy(
                    isPickupToggled = isPickupToggled,
                    pickupType = pickupAllowance,
                    pickupLocation = NONE
                ),
                validationState = null
            )
        }
    }

    private fun Loaded.shipping() = Shipping(
        isAvailable = shippingDetails.isAvailable,
        shippingOptionTypes = if (isGiveAway) {
            // A giveaway listing offers only the option whose type string matches UNDECIDED.
            shippingDetails.shippingOptionTypes.filter { it.type == UNDECIDED.type }
        } else {
            shippingDetails.shippingOptionTypes
        },
        courierResultCount = shippingDetails.courierResultCount,
        customOptionsCount = shippingDetails.customOptionCount,
        currentShippingOptionType = shippingDetails.savedShippingOptionType
    )

    private fun Loaded.pickup() = Pickup(
        isPickupToggled = pickupDetails.allowPickups.toPickupToggleState(),
        pickupType = pickupDetails.allowPickups,
        pickupLocation = when (pickupDetails.pickupLocation) {
            NONE -> NONE
            else -> pickupDetails.pickupLocation
        }
    )

    private fun validationState(pickup: Pickup, shipping: Shipping) =
        if (isPickupAndShippingValid(pickup, shipping.isAvailable)) VALIDATED else INVALID

    /**
     * The only invalid combination is a FORBID pickup type with shipping off; for example, FORBID
     * with shipping on passes.
     */
    private fun isPickupAndShippingValid(pickup: Pickup, isShippingEnabled: Boolean) =
        pickup.pickupType != FORBID || isShippingEnabled

    /**
     * Only ALLOW and DEMAND count as the pickup switch being on.
     */
    private fun AllowPickups.toPickupToggleState() =
        this == AllowPickups.ALLOW || this == AllowPickups.DEMAND
}
