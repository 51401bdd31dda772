/*
 * Immutable screen state for applied jobs; the view model replaces it through copy rather than
 * mutating fields.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob

data class AppliedJobsState(
	val appliedJobs: Async<List<AppliedJob>> = Async.Uninitialized,
	val error: AppliedJobsError? = null,
	val isLoggedIn: Boolean = false,
	val isRefreshing: Boolean = false
) : ChassisState
