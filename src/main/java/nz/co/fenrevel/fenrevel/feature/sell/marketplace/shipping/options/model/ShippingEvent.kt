/*
 * The sealed root of the shipping events, so a when over ShippingEvent can be checked for
 * exhaustiveness.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

sealed class ShippingEvent
