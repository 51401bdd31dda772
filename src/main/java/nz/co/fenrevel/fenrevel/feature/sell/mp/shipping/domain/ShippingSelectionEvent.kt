package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

/**
 * Sealed, so a when over the shipping selection events in this module can be exhaustive.
 */
sealed class ShippingSelectionEvent
