package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ValidationState

object CustomCostStateMapper {

    /**
     * Loading wins over everything; a success state is emitted only after an explicit validation
     * request.
     */
    fun stateMapper(customCostState: CustomCostState): CustomCostViewState =
        when {
            customCostState.isLoading -> CustomCostViewState.Loading
            customCostState.isAlreadyValidated() -> CustomCostViewState.ValidatedSuccess(customCostState.options)
            else -> CustomCostViewState.Loaded(customCostState.options)
        }

    /**
     * Succeeds if any single option has both fields VALIDATED, not necessarily all of them.
     */
    private fun CustomCostState.isAlreadyValidated() = isValidationRequired &&
        options.any {
            it.validationState?.costValidationState == ValidationState.VALIDATED &&
                it.validationState?.descriptionValidationState == ValidationState.VALIDATED
        }
}
