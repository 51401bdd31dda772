/*
 * Dagger component for the skills-editing screens: inject fills a fragment's injected members,
 * with the overload chosen by the argument's static type.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.AddSkillsFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment

@Instrumented
interface UpdateSkillsComponent : DaggerComponent {
    fun inject(fragment: UpdateSkillsAutoSizeMVPDialogFragment)
    fun inject(fragment: AddSkillsFragment)
}
