/*
 * Shipping-selection event with no fields, declared as an object so one instance is shared.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

object PickUpLocationUndecided : ShippingSelectionEvent()
