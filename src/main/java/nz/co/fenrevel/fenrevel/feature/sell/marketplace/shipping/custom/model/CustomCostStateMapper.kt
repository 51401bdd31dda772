/*
 * Turns CustomCostState into the view state. Loading takes priority. Next comes ValidatedSuccess,
 * when validation was requested and every option passes. Otherwise the result is Loaded with the
 * current options.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ValidationState

object CustomCostStateMapper {

    fun stateMapper(customCostState: CustomCostState): CustomCostViewState =
        when {
            customCostState.isLoading -> CustomCostViewState.Loading
            // An empty option list never counts as validated, so it maps to Loaded.
            customCostState.isAlreadyValidated() -> CustomCostViewState.ValidatedSuccess(customCostState.options)
            else -> CustomCostViewState.Loaded(customCostState.options)
        }

    /**
     * Succeeds only if every option has both fields VALIDATED.
     */
    private fun CustomCostState.isAlreadyValidated() = isValidationRequired &&
        options.isNotEmpty() && options.all {
            // A null validation state fails here, so options never validated block success.
            it.validationState?.costValidationState == ValidationState.VALIDATED &&
                it.validationState?.descriptionValidationState == ValidationState.VALIDATED
        }
}
