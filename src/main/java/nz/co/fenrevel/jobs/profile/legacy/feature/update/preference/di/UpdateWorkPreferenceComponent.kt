/*
 * Gives three work-preference dialog fragments one shared component through which they receive
 * their injected dependencies.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.NextRoleManagerDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateNextRolePreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceDialogFragment

interface UpdateWorkPreferenceComponent : DaggerComponent {
    /**
     * Kotlin picks the overload from the fragment's static type, so each new dialog needs its own
     * method here.
     */
    fun inject(fragment: UpdateNextRolePreferenceDialogFragment)
    fun inject(fragment: NextRoleManagerDialogFragment)
    fun inject(fragment: UpdateWorkPreferenceDialogFragment)
}
