/*
 * Declares the Dagger injection entry points for the personal-details and summary dialog
 * fragments, building on the shared DaggerComponent contract. Each inject overload fills the given
 * fragment's injected fields.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment

@Instrumented
interface UpdatePersonalDetailsComponent : DaggerComponent {

    fun inject(updatePersonalDetailsDialogFragment: UpdatePersonalDetailsDialogFragment)

    fun inject(updateSummaryAutoSizeMVPDialogFragment: UpdateSummaryAutoSizeMVPDialogFragment)
}
