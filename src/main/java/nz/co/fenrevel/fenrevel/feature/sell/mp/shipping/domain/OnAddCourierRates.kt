/*
 * Shipping-selection event that pairs PackagingDetails with a list of CourierCost; as a data
 * class, events with equal fields are equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierCost
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

data class OnAddCourierRates(
    val packagingDetails: PackagingDetails,
    val courierRates: List<CourierCost>
) : ShippingSelectionEvent()
