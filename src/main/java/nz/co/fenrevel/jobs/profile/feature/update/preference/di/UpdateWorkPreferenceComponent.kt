/*
 * Declares Dagger injection entry points for the three work-preference dialog fragments on top of
 * the shared DaggerComponent, one inject overload per fragment type.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.NextRoleManagerDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateNextRolePreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceDialogFragment

interface UpdateWorkPreferenceComponent : DaggerComponent {

    fun inject(fragment: UpdateWorkPreferenceDialogFragment)
    fun inject(fragment: UpdateNextRolePreferenceDialogFragment)
    fun inject(fragment: NextRoleManagerDialogFragment)
}
