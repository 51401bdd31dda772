/*
 * Event carrying the shipping option type the user has chosen.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

class ShippingOptionSelected(val shippingOptionType: ShippingOptionType) : ShippingEvent()
