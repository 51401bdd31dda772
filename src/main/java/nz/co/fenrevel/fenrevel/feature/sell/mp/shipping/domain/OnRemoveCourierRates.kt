/*
 * Shipping-selection event with no fields; as an object, only one instance exists.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

object OnRemoveCourierRates : ShippingSelectionEvent()
