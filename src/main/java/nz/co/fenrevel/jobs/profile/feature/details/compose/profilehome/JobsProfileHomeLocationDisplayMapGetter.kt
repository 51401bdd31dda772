/*
 * Wraps reading the experienceLocationDisplayMap, keyed by DisplayKey, as a file-private function
 * value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

private val jobsProfileHomeLocationDisplayMapGetter: (JobProfileHomeState) -> Map<DisplayKey, String> =
    JobProfileHomeState::experienceLocationDisplayMap
