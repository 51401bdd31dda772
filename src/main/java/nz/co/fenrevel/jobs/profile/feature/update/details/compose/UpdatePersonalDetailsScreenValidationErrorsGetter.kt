/*
 * Reads the validation errors from the update screen state and returns them unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsState

object UpdatePersonalDetailsScreenValidationErrorsGetter {
    fun get(state: UpdatePersonalDetailsState) = state.validationErrors
}
