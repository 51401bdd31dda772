/*
 * Holds the immutable state of the personal details editing screen: the profile being edited, its
 * field values, submission progress, navigation flags and validation results.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics

/**
 * With the defaults, the form starts empty: profileId is -1, every text field is blank, the
 * submission is Uninitialized and no errors are listed. showPromoToast is private, so only this
 * class can read it.
 */
data class UpdatePersonalDetailsState(
        val profileId: Int = -1,
        val personalDetails : JobProfileBasics = JobProfileBasics("", "", "", "", null, "", null, null, null, null, JobLocation(null, null, ""), emptyList()),
        val locationDisplay : String? = null,
        val snackbarMessage : SnackBarMessage? = null,
        val personalDetailSubmission : Async<String> = Async.Uninitialized,
        val progressToNextPage : Boolean = false,
        val hideNavigation : Boolean = false,
        val validationErrors : List<UpdatePersonalDetailsValidationError> = emptyList(),
        private val showPromoToast : Boolean = false,
        val firstPassCompleted : Boolean = false
        
        ): ChassisState
