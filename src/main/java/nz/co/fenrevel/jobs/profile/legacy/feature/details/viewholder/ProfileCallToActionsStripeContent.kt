/*
 * Holds a profile and its call-to-action list as parcelable stripe content. The code generated by
 * PaperParcel does the writing and reading of the parcel, and CREATOR exposes it.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.JobProfile

import paperparcel.PaperParcel

@PaperParcel
@Instrumented
class ProfileCallToActionsStripeContent(
    val profile: JobProfile,
    var callToActions: List<CallToActionDetails>
) : StripeContent(0) {
    /**
     * Reads the list on each access, so reassigning callToActions changes the count reported to
     * the stripe.
     */
    override val itemCount: Int get() = callToActions.size

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelProfileCallToActionsStripeContent.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileCallToActionsStripeContent> =
            PaperParcelProfileCallToActionsStripeContent.CREATOR
    }
}
