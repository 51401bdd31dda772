/*
 * Extends the shared profile component with an injection point for the wizard compose activity.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.di

import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardActivityCompose

interface WizardComponent : BaseJobsProfileComponent {
    fun inject(activity: WizardActivityCompose)
}
