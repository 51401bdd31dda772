/*
 * Holds the immutable state of a screen for editing a work preference. It carries the preference,
 * its location labels, the submission's async status, display strings, validation errors, and
 * navigation and snackbar flags. As a Kotlin data class implementing ChassisState, it is compared
 * and copied by value.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkPreference

/**
 * The defaults describe a fresh form with an empty preference and no locations, no profile id, and
 * an Async.Uninitialized submission. saveSearch starts true while eligibleForSaveSearch starts
 * false.
 */
@Instrumented
data class UpdateWorkPreferenceState(
    val workPreference: WorkPreference = WorkPreference(),
    val locations: Map<WorkLocation, String> = emptyMap(),

    val workPreferenceSubmission: Async<String> = Async.Uninitialized,
    val payDisplay: String? = null,
    val industryDisplay: String? = null,
    val validationErrors: List<UpdatePreferenceValidationError> = emptyList(),
    val profileId: Int? = null,
    val snackbarMessage: SnackBarMessage? = null,
    val isOnJobApply: Boolean = false,
    val hideNavigation: Boolean = false,
    val progressToNextPage: Boolean = false,
    private val showPromoToast: Boolean = false,
    val firstPassCompleted: Boolean = false,
    val eligibleForSaveSearch: Boolean = false,
    val saveSearch: Boolean = true,
    val workPreferencesSaved: Boolean = false,
) : ChassisState
