package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState

/**
 * The shipping step's new state.
 */
data class ShippingOptionsUpdated(val state: ShippingSelectionState) : MarketplaceSellEvent()
