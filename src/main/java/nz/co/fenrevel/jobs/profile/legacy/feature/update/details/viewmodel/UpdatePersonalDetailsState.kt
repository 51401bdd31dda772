/*
 * Holds the immutable screen state for updating a profile's personal details. Every field has a
 * default, so a fresh instance describes an unsaved form with blank details, no submission started
 * and no validation errors. Changes come from copying the state rather than mutating it.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics

/**
 * The default personalDetails uses empty strings, null optional fields, a location with an empty
 * name and no list entries. showPromoToast is private, so outside code cannot read it, yet it
 * still takes part in equals and copy.
 */
@Instrumented
data class UpdatePersonalDetailsState(
    val profileId: Int = -1,
    val personalDetails: JobProfileBasics = JobProfileBasics(
        "",
        "",
        "",
        "",
        null,
        "",
        null,
        null,
        null,
        null,
        JobLocation(null, null, ""),
        emptyList()
    ),
    val locationDisplay: String? = null,
    val snackbarMessage: SnackBarMessage? = null,
    val personalDetailSubmission: Async<String> = Async.Uninitialized,
    val progressToNextPage: Boolean = false,
    val hideNavigation: Boolean = false,
    val validationErrors: List<UpdatePersonalDetailsValidationError> = emptyList(),
    private val showPromoToast: Boolean = false,
    val firstPassCompleted: Boolean = false,
    val profileSaved: Boolean = false
) : ChassisState
