/*
 * Holds the experience-update screen's state as an immutable ChassisState data class, so changes
 * are made by copying it with new field values. Every property has a default, so a no-argument
 * constructor gives the starting state: a WorkExperience built from null, no profile id or
 * suggestions, nothing selected, no validation errors, and submission Async.Uninitialized.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation

/**
 * isOnJobApply and showPromoToast are private, so only code inside this class can read them,
 * though copy can still set them. validationErrors is a Set, so each error is held at most once.
 */
@Instrumented
data class UpdateExperienceState(
    val workExperience: WorkExperience = WorkExperience(null),
    val profileId: Int? = null,
    private val isOnJobApply: Boolean = false,
    val hideNavigation: Boolean = false,
    val snackbarMessage: SnackBarMessage? = null,
    val experienceSubmission: Async<ExperienceUpdateType> = Async.Uninitialized,
    val countrySuggestions: List<CountrySuggestion>? = null,
    val selectedCountry: CountrySuggestion? = null,
    val selectedLocation: Pair<WorkLocation, String>? = null,
    val companySuggestions: List<CompanySuggestion>? = null,
    val selectedCompany: CompanySuggestion? = null,
    val progressToNextPage: Boolean = false,
    val attributes: JobProfileAttributes? = null,
    val illFillThisOutLater: Boolean = false,
    val validationErrors: Set<UpdateExperienceValidationError> = emptySet(),
    private val showPromoToast: Boolean = false,
    val showNewToTheWorkForce: Boolean = false,
    val hasSubmitted: Boolean = false
) : ChassisState
