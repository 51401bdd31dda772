/*
 * Event carrying the new state of the shipping switch.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

class ShippingToggled(val isShippingToggled: Boolean) : ShippingEvent()
