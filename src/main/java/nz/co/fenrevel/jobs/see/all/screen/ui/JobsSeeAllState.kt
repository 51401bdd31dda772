/*
 * Screen state for the see-all jobs list: the listings load, an optional snackbar message and the
 * latest view event, all empty initially.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.see.all.screen.data.JobsSeeAllListings

data class JobsSeeAllState(
    val jobsList: Async<JobsSeeAllListings?> = Async.Uninitialized,
    val snackbarMessage: JobsSeeAllSnackbarMessages? = null,
    val viewEvent: JobsSeeAllEvent = JobsSeeAllEvent.Uninitialised
) : ChassisState
