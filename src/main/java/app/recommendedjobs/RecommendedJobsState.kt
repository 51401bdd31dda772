/*
 * Holds the screen state: the recommended jobs load result, which starts uninitialized, and the
 * job profile state, which starts as not present.
 */
package app.recommendedjobs

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates

@Instrumented
data class RecommendedJobsState(
    val viewState: Async<RecommendedJobsCompose> = Async.Uninitialized,
    val profileState: JobProfileStates = JobProfileStates.NotPresent
) : ChassisState
