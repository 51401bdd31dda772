/*
 * Declares a component interface whose one member-injection method supplies dependencies to
 * UpdateExperienceDialogFragment.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceDialogFragment

interface UpdateExperienceComponent : DaggerComponent {

    fun inject(fragment: UpdateExperienceDialogFragment)
}
