/*
 * Screen states: loading, options loaded for editing, or options that passed validation.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomShippingOption

sealed class CustomCostViewState {
    object Loading : CustomCostViewState()
    /**
     * Carries the option list at validation time, kept separate from Loaded so the two outcomes
     * can be told apart.
     */
    data class ValidatedSuccess(val options: List<CustomShippingOption>) : CustomCostViewState()
    data class Loaded(val options: List<CustomShippingOption>) : CustomCostViewState()
}
