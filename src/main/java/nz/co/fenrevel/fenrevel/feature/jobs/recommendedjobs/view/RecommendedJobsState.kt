/*
 * Holds the screen state for the recommended jobs section.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates

/**
 * Starts as Uninitialized with no job profile present, until the view model updates it.
 */
data class RecommendedJobsState(
    val viewState: Async<RecommendedJobsCompose> = Async.Uninitialized,
    val profileState: JobProfileStates = JobProfileStates.NotPresent
) : ChassisState
