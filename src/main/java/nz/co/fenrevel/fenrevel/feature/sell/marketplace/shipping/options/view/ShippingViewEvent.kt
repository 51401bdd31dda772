/*
 * Base type for the shipping options screen's events, each a payload-free singleton object.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

sealed class ShippingViewEvent
