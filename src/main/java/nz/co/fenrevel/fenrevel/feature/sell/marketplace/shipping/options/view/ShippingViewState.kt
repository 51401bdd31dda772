/*
 * The three states the shipping options screen can be in: loading, loaded with pickup and shipping
 * switch data and an error flag, or validated.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

sealed class ShippingViewState {
    object Loading : ShippingViewState()
    data class Loaded(
        val pickupSwitch: PickupSwitch,
        val shippingSwitch: ShippingSwitch,
        val isError: Boolean
    ) : ShippingViewState()

    object ValidatedSuccess : ShippingViewState()
}
