/*
 * A shipping event that carries one PickupLocation. It is not a data class, so two instances are
 * equal only if they are the same object.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupLocation

class PickupLocationSelected(val pickupLocation: PickupLocation) : ShippingEvent()
