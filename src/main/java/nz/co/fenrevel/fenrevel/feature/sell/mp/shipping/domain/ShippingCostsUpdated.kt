package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain.ShippingCostsState

/**
 * The custom cost step's new state.
 */
data class ShippingCostsUpdated(val shippingCostsState: ShippingCostsState) : ShippingSelectionEvent()
