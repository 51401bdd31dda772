/*
 * Converts a ShippingState into the view state that the shipping options screen renders. It
 * returns Loading until both the pickup and shipping parts exist. It returns ValidatedSuccess once
 * a validation passes outside loading, and otherwise builds the pickup switch, the shipping switch
 * with one radio option per offered type, and an invalid flag. Pickup location text comes from a
 * three-part comma-separated value, and option titles and cost counts are chosen by each type's
 * string.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType.CUSTOM
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType.FREE_SHIPPING
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType.TRADE_ME
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingOptionType.UNDECIDED
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.PickupSwitch
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.PickupSwitch.LocationText
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ShippingSwitch
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ShippingViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOption
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOption.Title.ResolvableTitle
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOption.Title.ResolvedTitle
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupLocation.Companion.NONE

object ShippingStateMapper {

    /**
     * Order matters: the null check comes first, so a state that is still loading but already has
     * pickup and shipping parts renders as Loaded, not Loading.
     */
    fun map(modelState: ShippingState): ShippingViewState =
        if (modelState.pickup == null || modelState.shipping == null) {
            ShippingViewState.Loading
        } else if (modelState.isAlreadyValidated()) {
            ShippingViewState.ValidatedSuccess
        } else {
            ShippingViewState.Loaded(
                PickupSwitch(
                    isChecked = modelState.pickup.isPickupToggled,
                    subtitle = modelState.pickup.supplementedDisplayName(),
                    locationText = modelState.pickup.toLocationText()
                ),
                ShippingSwitch(
                    isChecked = modelState.shipping.isAvailable,
                    options = modelState.shipping.toRadioOptions()
                ),
                modelState.isInvalid()
            )
        }

    private fun Pickup.toLocationText(): LocationText? =
        if (pickupLocation == NONE) {
            null
        } else {
            // The value is split before the pickup type is checked, so a value without exactly
            // three comma-separated parts throws IllegalArgumentException even when the text would
            // be hidden.
            val locationComponents = pickupLocation.value
                .split(',')

            require(locationComponents.size == 3) {
                "Expected pickup location to contain 3 substrings ${pickupLocation.value}"
            }

            // Worked example: "A, B, C" splits into "A", " B" and " C", which gives the first line
            // "A" and the second line "B, C"; only the middle part is trimmed.
            LocationText(locationComponents.first(), "${locationComponents[1].trim()},${locationComponents[2]}")
        }.takeIf {
            // The location is only shown when pickups are allowed or demanded.
            pickupType.isLocatable()
        }

    private fun AllowPickups.isLocatable() =
        this == AllowPickups.ALLOW || this == AllowPickups.DEMAND

    /**
     * Each option's id is its position in `shippingOptionTypes`, so reordering that list changes
     * the ids.
     */
    private fun Shipping.toRadioOptions(): List<RadioOption> =
        shippingOptionTypes.mapIndexed { index, type ->
            type.radioOption(index, currentShippingOptionType, courierResultCount, customOptionsCount)
        }

    private fun Pickup.supplementedDisplayName(): String =
        if (pickupLocation == NONE) pickupType.displayName
        else pickupType.supplementedDisplayName()

    /**
     * The " from" suffix is added only for ALLOW and DEMAND, and only when a location exists, so
     * the subtitle reads into the location text below it.
     */
    private fun AllowPickups.supplementedDisplayName(): String =
        when (this) {
            AllowPickups.ALLOW -> "$displayName from"
            AllowPickups.DEMAND -> "$displayName from"
            AllowPickups.FORBID, AllowPickups.NOT_REQUIRED -> displayName
        }

    private fun ShippingOptionType.radioOption(
        index: Int,
        currentType: ShippingOptionType?,
        courierResultCount: Int?,
        customOptionCount: Int?
    ): RadioOption {
        val type = type
        // The title is chosen by type string, and any type not listed here falls back to showing
        // its own string.
        val titleType = when (type) {
            FREE_SHIPPING.type -> ResolvableTitle(R.string.marketplace_sell_shipping_free)
            TRADE_ME.type -> ResolvableTitle(R.string.marketplace_sell_shipping_courier_option_title)
            UNDECIDED.type -> ResolvableTitle(R.string.marketplace_sell_shipping_arrange)
            CUSTOM.type -> ResolvableTitle(R.string.marketplace_sell_shipping_custom_option_title)
            else -> ResolvedTitle(this.type)
        }
        // Only the TRADE_ME option reports a courier count and only the CUSTOM option a custom
        // count; a null count becomes 0.
        val courierOptionCount = if (courierResultCount != null && type == TRADE_ME.type) {
            courierResultCount
        } else 0
        val customCount = if (customOptionCount != null && type == CUSTOM.type) {
            customOptionCount
        } else 0
        // When `currentType` is null, no option is checked, and every option stays selectable.
        return RadioOption(
            id = index,
            type = this.type,
            title = titleType,
            courierCostCount = courierOptionCount,
            customCostCount = customCount,
            isChecked = this == currentType,
            isSelectable = true
        )
    }

    private fun ShippingState.isInvalid() =
        validationState == ValidationState.INVALID

    private fun ShippingState.isAlreadyValidated() =
        !isLoading && validationState == ValidationState.VALIDATED
}
