/*
 * Reduces custom shipping cost events into a new immutable CustomCostState on each call.
 * PageVisible starts loading and Loaded replaces the options and ends it. Text edits and
 * RequestValidation are rejected while loading. Each option's validation state comes from whether
 * its cost and description are blank. RequestValidation sets isValidationRequired, and any later
 * text edit clears it again, so CustomCostStateMapper reports success only for a form left
 * unchanged since validation. Parcelize lets the state be written to a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model

import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ValidationState

@Parcelize
data class CustomCostState(
    val options: List<CustomShippingOption>,
    val isLoading: Boolean,
    val isValidationRequired: Boolean = false,
) : ParcelableState<CustomCostEvent, CustomCostState> {

    /**
     * Fields not named in a branch carry over unchanged. A new option takes the last option's id
     * plus one, or 0 when the list is empty; ids 2 then 5 give 6. Deletion uses first, which
     * throws if no option has the id.
     */
    override fun reduce(event: CustomCostEvent) = when (event) {
        is CustomCostEvent.PageVisible -> copy(
            isLoading = true,
            isValidationRequired = false
        )
        is CustomCostEvent.Loaded -> copy(
            options = event.options
                .map { option ->
                    option.copy(
                        validationState = when {
                            // Options loaded while the page was loading start with no validation
                            // state.
                            isLoading -> null
                            // A state with any field not VALIDATED is rebuilt from the option's
                            // current cost and description. A null or fully validated state is
                            // kept as it is.
                            option.validationState?.isValidated() == false -> option.configureValidationState()
                            else -> option.validationState
                        },
                    )
                },
            isLoading = false,
            isValidationRequired = false,
        )

        is CustomCostEvent.OnNewOptionAdded -> copy(
            options = options + CustomShippingOption(
                id = options.lastOrNull()?.id?.plus(1) ?: 0,
            )
        )

        is CustomCostEvent.OnOptionDeleted -> copy(
            options = options - options.first { it.id == event.optionId }
        )

        is CustomCostEvent.OnCostTextChange -> {
            // check throws IllegalStateException if an edit arrives while loading.
            check(!isLoading)
            copy(
                options = options.map { option ->
                    when (option.id) {
                        event.optionId -> {
                            // Only an existing validation state is refreshed; a null one stays
                            // null until RequestValidation or Loaded builds one. Clearing
                            // isValidationRequired below stops the mapper from reporting success
                            // for an edited form.
                            option.copy(
                                cost = event.newCost,
                                validationState = option.validationState?.copy(
                                    costValidationState = (event.newCost.isBlank()).toValidationState()
                                ),
                            )
                        }
                        else -> option
                    }
                },
                isValidationRequired = false,
            )
        }

        is CustomCostEvent.OnDescriptionTextChange -> {
            check(!isLoading)
            copy(
                options = options.map { option ->
                    when (option.id) {
                        // Mirrors the cost branch: a blank description marks the field INVALID
                        // only when a validation state already exists.
                        event.optionId -> option.copy(
                            description = event.newDescription,
                            validationState = option.validationState?.copy(
                                descriptionValidationState = (event.newDescription.isBlank()).toValidationState()
                            ),
                        )
                        else -> option
                    }
                },
                isValidationRequired = false,
            )
        }
        is CustomCostEvent.RequestValidation -> {
            // Validates every option from its current fields and sets the flag
            // CustomCostStateMapper needs to report ValidatedSuccess.
            check(!isLoading)
            copy(
                options = options.map { option ->
                    option.copy(
                        validationState = option.configureValidationState()
                    )
                },
                isValidationRequired = true,
            )
        }
    }
}

/**
 * Null counts as blank. For example, cost "12" and description "  " give cost VALIDATED and
 * description INVALID.
 */
private fun CustomShippingOption.configureValidationState(): CustomCostValidationState =
    CustomCostValidationState(
        costValidationState = (cost.isNullOrBlank()).toValidationState(),
        descriptionValidationState = (description.isNullOrBlank()).toValidationState(),
    )

/**
 * True only when both fields are VALIDATED; a null field counts as not validated.
 */
private fun CustomCostValidationState.isValidated() = costValidationState == ValidationState.VALIDATED && descriptionValidationState == ValidationState.VALIDATED

/**
 * The receiver means "is blank", so true maps to INVALID.
 */
private fun Boolean.toValidationState(): ValidationState = when {
    this -> ValidationState.INVALID
    else -> ValidationState.VALIDATED
}
