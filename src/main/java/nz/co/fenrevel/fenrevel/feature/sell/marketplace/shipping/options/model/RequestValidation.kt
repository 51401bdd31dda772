/*
 * A shipping event with no data, so one object instance is used.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

object RequestValidation : ShippingEvent()
