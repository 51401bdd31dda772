/*
 * Singleton view event that asks the screen to open the custom shipping cost page.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

object MoveToCustomOptionsPage : ShippingViewEvent()
