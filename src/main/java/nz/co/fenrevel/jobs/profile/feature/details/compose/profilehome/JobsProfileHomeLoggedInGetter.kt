/*
 * Wraps the isLoggedIn flag of a JobProfileHomeState as a file-private predicate function.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

private val jobsProfileHomeLoggedInGetter: (JobProfileHomeState) -> Boolean =
    JobProfileHomeState::isLoggedIn
