/*
 * Singleton ShippingViewEvent with no data, so every use shares one instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

object ViewModelInitialized : ShippingViewEvent()
