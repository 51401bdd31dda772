package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

/**
 * Events sent from the shipping selection presentation layer to the view.
 */
sealed class ShippingSelectionViewEvent
