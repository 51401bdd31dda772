package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

/**
 * Sealed, so a when over the custom shipping cost events in this module can be exhaustive.
 */
sealed class ShippingCostEvent
