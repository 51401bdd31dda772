/*
 * Parcelable wizard page that supplies its host fragment and title and can be filled in from a
 * JobProfile.
 */
package nz.co.fenrevel.jobs.profile.legacy.ui

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
interface WizardApplicationPage : Parcelable {

    val applicationFragment: WizardPageHostFragment

    fun loadApplicationDetailsFromWizard(jobProfile: JobProfile)

    val title: String

}
