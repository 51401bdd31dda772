/*
 * Wraps the payValue property as a file-private function, which returns null when the state holds
 * no PayValue.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.response.PayValue

private val jobsProfileHomePayValueGetter: (JobProfileHomeState) -> PayValue? = JobProfileHomeState::payValue
