/*
 * Declares the Dagger component interface with a single entry point that injects dependencies into
 * the education-update dialog fragment.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment

@Instrumented
interface UpdateEducationComponent : DaggerComponent {

    fun inject(fragment: UpdateEducationAutoSizeMVPDialogFragment)
}
