/*
 * Declares a Dagger component interface with one method that injects dependencies into an
 * UpdateExperienceDialogFragment, extending the shared DaggerComponent type.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperienceDialogFragment

@Instrumented
interface UpdateExperienceComponent : DaggerComponent {
    fun inject(updateExperienceDialogFragment: UpdateExperienceDialogFragment)
}
