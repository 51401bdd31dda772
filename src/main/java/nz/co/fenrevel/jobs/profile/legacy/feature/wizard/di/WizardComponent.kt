/*
 * Dependency-injection component that extends BaseJobsProfileComponent and adds one inject method,
 * which supplies a WizardActivityCompose instance with its dependencies.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.di

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.legacy.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose

@Instrumented
interface WizardComponent : BaseJobsProfileComponent {

    fun inject(activity: WizardActivityCompose)

}
