/*
 * Pickup settings that pair an AllowPickups value with a location. Unlike Pickup, this class has
 * no toggle and is not Parcelable.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupLocation

data class PickupDetails(
        val allowPickups: AllowPickups,
        val pickupLocation: PickupLocation
)
