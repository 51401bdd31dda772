/*
 * Wizard question page for a job listing. Its question step is a JobQuestionsFragment that is
 * created on first access and reused afterwards. Only the listing is parcelled, and CREATOR
 * rebuilds the page from it, so a restored page creates a new fragment.
 */
package nz.co.fenrevel.jobs.apply.feature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.apply.feature.questions.JobQuestionsFragment
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardPageHostFragment
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardQuestionPage

@SuppressLint("ParcelCreator")
@Instrumented
class JobQuestionWizardIntroPage(private val listing: JobListing) : WizardQuestionPage {

    override val questionFragment: WizardPageHostFragment by lazy { JobQuestionsFragment() }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobQuestionWizardIntroPage> {
            // The !! throws a NullPointerException if the parcel holds a null listing, because the
            // constructor needs a non-null JobListing.
            override fun createFromParcel(
                source: Parcel
            ): JobQuestionWizardIntroPage = JobQuestionWizardIntroPage(
                source.readParcelable(
                    JobQuestionWizardIntroPage::class.java.classLoader
                )!!
            )

            override fun newArray(size: Int): Array<JobQuestionWizardIntroPage?> = arrayOfNulls(size)
        }
    }
}
