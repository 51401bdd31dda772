/*
 * A shipping event that carries the new toggle value. Instances compare by identity.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

class PickupToggled(val isPickupToggled: Boolean) : ShippingEvent()
