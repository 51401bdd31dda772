package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

/**
 * Replaces the whole custom cost state with the one given by the parent screen.
 */
class Init(val state: ShippingCostsState) : ShippingCostEvent()
