/*
 * Wraps the profileAsync property as a file-private function that returns the JobProfile still
 * wrapped in Async.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.chassis.Async

private val jobsProfileHomeProfileGetter: (JobProfileHomeState) -> Async<JobProfile> =
    JobProfileHomeState::profileAsync
