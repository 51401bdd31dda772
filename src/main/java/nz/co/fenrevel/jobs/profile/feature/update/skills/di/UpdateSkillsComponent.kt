/*
 * Declares an inject method for each of the two skills-editing fragments, so a component
 * implementing this interface can supply their dependencies.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.skills.AddSkillsFragment
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment

interface UpdateSkillsComponent : DaggerComponent {

    fun inject(fragment: UpdateSkillsAutoSizeMVPDialogFragment)

    fun inject(fragment: AddSkillsFragment)
}
