/*
 * Holds one immutable snapshot of the update-experience screen: the experience being edited,
 * suggestion lists and the chosen country, location and company, submission progress and
 * validation errors. Every field has a default, so a fresh instance is the empty form, and changes
 * are made by copying.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation

/**
 * experienceSubmission starts Uninitialized and can carry the ExperienceUpdateType of a
 * submission. isOnJobApply and showPromoToast are private, so nothing outside this class can read
 * them, yet they still count in equals and copy.
 */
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
    val showNewToTheWorkForce: Boolean = false
) : ChassisState
