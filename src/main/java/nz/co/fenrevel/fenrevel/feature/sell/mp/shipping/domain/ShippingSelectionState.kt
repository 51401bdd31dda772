/*
 * Holds the shipping selection step's state and reduces each ShippingSelectionEvent into a new
 * immutable copy, never mutating the current instance. Most events rewrite only the nested
 * shipping or pickup part of shippingChoice, while the courier events also change packageDetails
 * and courierCosts. Fields marked Transient are left out of kotlinx serialization, so a decoded
 * state gets their defaults back, such as DEFAULT_SHIPPING_METHODS for the options.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType

/**
 * Represents the field state for shipping selection step
 */
@Parcelize
@Serializable
data class ShippingSelectionState(
    val sellingMode: SellingMode = SellingMode.LIST,
    @Transient val shippingOptions: List<ShippingOptionType> = DEFAULT_SHIPPING_METHODS,
    val shippingChoice: ShippingChoice = ShippingChoice(),
    val packageDetails: PackagingDetails? = null,
    val courierCosts: List<CourierCost> = emptyList(),
    @Transient val isShippingImmutable: Boolean = false,
    @Transient val isPickupImmutable: Boolean = false
) : ParcelableState<ShippingSelectionEvent, ShippingSelectionState> {

    /**
     * Returns a new state for every event case, and Init replaces the current state with the
     * event's state.
     */
    override fun reduce(event: ShippingSelectionEvent): ShippingSelectionState {
        return when(event) {
            is PickUpSelected -> {
                val pickupState = shippingChoice.pickUpState.copy(isEnabled = event.isSelected)
                // Unticking pickup forces shipping on, so both are never off at once; for example,
                // isSelected false gives pickup off and shipping on.
                val shippingState  = when {
                    // Ticking pickup leaves shipping exactly as it was, so both can be enabled
                    // together.
                    event.isSelected -> shippingChoice.shippingState.copy()
                    else -> shippingChoice.shippingState.copy(
                        isEnabled = true
                    )
                }
                copy(
                    shippingChoice = shippingChoice.copy(
                        pickUpState = pickupState,
                        shippingState = shippingState
                    )
                )
            }
            is ShippingSelected -> {
                val shippingChecked = shippingChoice.shippingState.copy(isEnabled = event.isSelected)
                // Mirrors PickUpSelected: unticking shipping forces pickup on, while ticking it
                // leaves pickup unchanged.
                val pickupState = if (event.isSelected) {
                    shippingChoice.pickUpState.copy()
                } else {
                    shippingChoice.pickUpState.copy(
                        isEnabled = true
                    )
                }
                copy(
                    shippingChoice = shippingChoice.copy(
                        pickUpState = pickupState,
                        shippingState = shippingChecked
                    )
                )
            }
            is OptionSelected -> {
                // Choosing a shipping option also enables shipping, even if it was unticked.
                copy(
                    shippingChoice = shippingChoice.copy(
                        shippingState = shippingChoice.shippingState.copy(
                            isEnabled = true,
                            selectedOptionType = event.shippingOptionType
                        )
                    )
                )
            }
            is ShippingCostsUpdated -> {
                // Only the costs state is replaced; whether shipping is enabled and which option
                // is selected stay untouched.
                copy(
                    shippingChoice = shippingChoice.copy(
                        shippingState = shippingChoice.shippingState.copy(
                            shippingCostsState = event.shippingCostsState
                        )
                    )
                )
            }
            is PickUpLocationSelected -> {
                // A chosen location enables pickup and clears the undecided flag, so the two
                // pickup outcomes exclude each other.
                copy(
                    shippingChoice = shippingChoice.copy(
                        pickUpState = shippingChoice.pickUpState.copy(
                            isEnabled = true,
                            isUndecided = false,
                            location = event.pickupResult.toPickUpLocation()
                        )
                    )
                )
            }
            is PickUpLocationUndecided -> {
                // Marking the location undecided drops any earlier location and still keeps pickup
                // enabled.
                copy(
                    shippingChoice = shippingChoice.copy(
                        pickUpState = shippingChoice.pickUpState.copy(
                            isEnabled = true,
                            isUndecided = true,
                            location = null
                        )
                    )
                )
            }
            is Init -> {
                // Takes event.state as the base, not the current state, then overrides its selling
                // mode. The mode is also passed as the first positional argument to the nested
                // shipping state's copy.
                event.state.copy(
                    sellingMode = event.sellingMode,
                    shippingChoice = event.state.shippingChoice.copy(
                        shippingState = event.state.shippingChoice.shippingState.copy(
                            event.sellingMode
                        )
                    )
                )
            }
            is OnRemoveCourierRates -> {
                // Clears the package details and the courier rates together, but leaves the
                // selected option in shippingChoice unchanged.
                copy(
                    packageDetails = null,
                    courierCosts = emptyList()
                )
            }
            is OnAddCourierRates -> {
                // Stores the rates together with the package details they belong to, and switches
                // shipping on with the courier option selected.
                copy(
                    shippingChoice = shippingChoice.copy(
                        shippingState = shippingChoice.shippingState.copy(
                            isEnabled = true,
                            selectedOptionType = ShippingOptionType.TRADE_ME_COURIER
                        ),
                    ),
                    packageDetails = event.packagingDetails,
                    courierCosts = event.courierRates
                )
            }
        }
    }

    /**
     * Builds the location from the result's formatted text, suburb and suburbId, passed by
     * position in that order.
     */
    private fun PickupResult.toPickUpLocation() = PickUpLocation(
        this.toLocationText(),
        this.suburb,
        this.suburbId
    )
}

/**
 * Default value of shippingOptions; because that field is Transient, a decoded state always
 * returns to these four options in this order.
 */
private val DEFAULT_SHIPPING_METHODS: List<ShippingOptionType> = listOf(
    ShippingOptionType.FREE_SHIPPING,
    ShippingOptionType.TRADE_ME_COURIER,
    ShippingOptionType.CUSTOM_COSTS,
    ShippingOptionType.SHIPPING_UNDECIDED
)
