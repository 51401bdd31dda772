/*
 * Events the custom cost screen reacts to: view model ready, options validated.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

sealed class CustomCostViewEvent {
    object ViewModelInitialized : CustomCostViewEvent()
    object Validated : CustomCostViewEvent()
}
