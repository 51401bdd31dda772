/*
 * Wraps reading the nextRoleLocationList strings of a JobProfileHomeState as a file-private
 * function.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

private val jobsProfileHomeNextRoleLocationDisplayGetter: (JobProfileHomeState) -> List<String> =
    JobProfileHomeState::nextRoleLocationList
