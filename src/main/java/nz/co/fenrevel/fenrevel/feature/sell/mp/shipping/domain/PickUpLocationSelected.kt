/*
 * Shipping-selection event that wraps the PickupResult for a chosen pick-up location.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult

data class PickUpLocationSelected(val pickupResult: PickupResult) : ShippingSelectionEvent()
