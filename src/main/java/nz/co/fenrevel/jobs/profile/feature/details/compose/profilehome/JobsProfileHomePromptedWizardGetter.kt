/*
 * Wraps the promptedWizard flag of a JobProfileHomeState as a file-private predicate function.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

private val jobsProfileHomePromptedWizardGetter: (JobProfileHomeState) -> Boolean =
    JobProfileHomeState::promptedWizard
