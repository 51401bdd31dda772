/*
 * Content for the job-profile actions stripe, parcelled by the PaperParcel-generated
 * PaperParcelJobProfileActionsStripeContent class. The call-to-action list starts as null until it
 * is loaded, and content is a read-only view of that same list.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType
import nz.co.fenrevel.wrapper.model.CallToActionDetails

import paperparcel.PaperParcel

@PaperParcel
class JobProfileActionsStripeContent(title: String) :
    StripeContent(DiscoverType.JOB_PROFILE_ACTIONS.intValue, title) {

    /**
     * This is the same list as callToActions, so the view holder's null and empty checks read the
     * field that the loaders set.
     */
    val content: List<CallToActionDetails>?
        get() = callToActions

    /**
     * While this is null the data is not loaded yet; an empty list means it loaded with no
     * actions.
     */
    var callToActions: List<CallToActionDetails>? = null

    /**
     * Counts 0 both before the data loads (null) and when it loads empty.
     */
    override val itemCount: Int get() = callToActions?.size ?: 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Hands parcelling to the generated class, which pairs with the generated CREATOR below.
        PaperParcelJobProfileActionsStripeContent.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileActionsStripeContent> =
            PaperParcelJobProfileActionsStripeContent.CREATOR
    }
}
