/*
 * Wizard page that holds a job listing and an optional search query id. It shows the listing title
 * and hosts a lazily built JobApplicationFragment, which receives the wizard's profile data.
 * writeToParcel stores the listing and then the query id, and CREATOR reads them back in that
 * order, so both sides must change together.
 */
package nz.co.fenrevel.jobs.apply.feature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardApplicationPage
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardPageHostFragment
import nz.co.fenrevel.wrapper.model.JobProfile

@SuppressLint("ParcelCreator")
@Instrumented
class JobApplicationWizardIntroPage(
    private val listing: JobListing,
    private val searchQueryId: String?
) : WizardApplicationPage {

    override val title: String
        get() = listing.title

    /**
     * Created on first access and reused after that, so later profile loads reach the same
     * fragment.
     */
    override val applicationFragment: WizardPageHostFragment by lazy {
        JobApplicationFragment.newInstance(
            listing,
            searchQueryId,
            false,
            true,
            true
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
        dest.writeString(searchQueryId)
    }

    /**
     * This call builds the fragment if it does not exist yet, and the safe cast makes it a no-op
     * for any other fragment type.
     */
    override fun loadApplicationDetailsFromWizard(profile: JobProfile) {
        (applicationFragment as? JobApplicationFragment)?.loadApplicationDetailsFromWizard(profile)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobApplicationWizardIntroPage> {
            override fun createFromParcel(
                source: Parcel
            ): JobApplicationWizardIntroPage {
                // Throws if the listing reads back null from the parcel.
                return JobApplicationWizardIntroPage(
                    source.readParcelable(
                        JobApplicationWizardIntroPage::class.java.classLoader
                    )!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<JobApplicationWizardIntroPage?> = arrayOfNulls(size)
        }
    }
}
