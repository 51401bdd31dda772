/*
 * Payload-free singleton shipping-selection view event for opening the shipping costs.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

object OpenShippingCosts : ShippingSelectionViewEvent()
