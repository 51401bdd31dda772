/*
 * Holds the immutable state for updating a work preference: the edited preference, location
 * labels, the async submission result, display text, validation errors and flags for navigation,
 * snackbar and save-search.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkPreference

/**
 * Every field has a default, so a no-argument instance starts with submission Uninitialized, no
 * errors, and saveSearch as the only flag set to true.
 */
data class UpdateWorkPreferenceState(
  val workPreference: WorkPreference = WorkPreference(),
  val locations: Map<WorkLocation, String> = mapOf(),
  val workPreferenceSubmission: Async<String> = Async.Uninitialized,
  val payDisplay: String? = null,
  val industryDisplay: String? = null,
  val validationErrors: List<UpdatePreferenceValidationError> = listOf(),
  val profileId: Int? = null,
  val snackbarMessage: SnackBarMessage? = null,
  val isOnJobApply: Boolean = false,
  val hideNavigation: Boolean = false,
  val progressToNextPage: Boolean = false,
  private val showPromoToast: Boolean = false,
  val firstPassCompleted: Boolean = false,
  val eligibleForSaveSearch: Boolean = false,
  val saveSearch: Boolean = true,
) : ChassisState
