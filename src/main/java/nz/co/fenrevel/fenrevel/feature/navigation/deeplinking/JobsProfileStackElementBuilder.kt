/*
 * Builds a stack element with neither bundle nor fragment class, leaving only the
 * JobsProfileHomeActivity host passed to the StackElementBuilder constructor; instead of
 * @Parcelize it implements Parcelable by hand.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity

@Instrumented
internal class JobsProfileStackElementBuilder : StackElementBuilder<ProfileDetailsFragment>(
    JobsProfileHomeActivity::class.java,
) {

    override fun buildStackElement() = StackElement<ProfileDetailsFragment>(
        bundle = null,
        fragmentClass = null,
    )

    override fun describeContents() = 0

    /**
     * The builder holds no state, so nothing is written and createFromParcel just constructs a
     * fresh instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @Instrumented
    companion object CREATOR : Parcelable.Creator<JobsProfileStackElementBuilder> {
        override fun createFromParcel(parcel: Parcel) = JobsProfileStackElementBuilder()

        override fun newArray(size: Int) = arrayOfNulls<JobsProfileStackElementBuilder>(size)
    }
}
