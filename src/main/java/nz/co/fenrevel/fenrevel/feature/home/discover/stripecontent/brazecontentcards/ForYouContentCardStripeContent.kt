/*
 * Stripe content for the For You content-card stripe, holding only its header string under the
 * FOR_YOU_CONTENT_CARDS type. It is Parcelable by writing and reading that one string in the same
 * order.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType

class ForYouContentCardStripeContent(private val header: String) :
    StripeContent(DiscoverType.FOR_YOU_CONTENT_CARDS.intValue, header) {

    /**
     * Always reports zero items. The cards themselves come from the view holder's own adapter, not
     * from this content.
     */
    override val itemCount: Int get() = 0

    override fun describeContents(): Int = 0

    /**
     * Only the header is written, so createFromParcel must read exactly one string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForYouContentCardStripeContent> {
            override fun createFromParcel(parcel: Parcel): ForYouContentCardStripeContent =
                ForYouContentCardStripeContent(
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ForYouContentCardStripeContent?> =
                arrayOfNulls(size)
        }
    }
}
