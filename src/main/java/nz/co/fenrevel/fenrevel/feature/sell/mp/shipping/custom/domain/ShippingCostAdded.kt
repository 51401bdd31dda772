package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

/**
 * Adds one empty option at the end.
 */
object ShippingCostAdded : ShippingCostEvent()
