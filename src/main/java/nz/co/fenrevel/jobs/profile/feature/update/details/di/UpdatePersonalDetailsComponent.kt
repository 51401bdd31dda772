/*
 * Declares the injection entry points for the personal details and summary update dialogs, where
 * each inject overload fills the injected members of one dialog fragment type.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment

interface UpdatePersonalDetailsComponent : DaggerComponent {

    fun inject(fragment : UpdatePersonalDetailsDialogFragment)
    fun inject(fragment : UpdateSummaryAutoSizeMVPDialogFragment)
}
