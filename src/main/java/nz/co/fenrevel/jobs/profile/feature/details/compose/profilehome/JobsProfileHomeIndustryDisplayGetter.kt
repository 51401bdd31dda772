/*
 * Wraps the industryDisplay text of a JobProfileHomeState as a file-private function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

private val jobsProfileHomeIndustryDisplayGetter: (JobProfileHomeState) -> String = JobProfileHomeState::industryDisplay
