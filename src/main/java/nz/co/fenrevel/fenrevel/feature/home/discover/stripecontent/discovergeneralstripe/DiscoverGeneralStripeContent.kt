/*
 * The general discover stripe's content, tagged with the DISCOVER_GENERAL_STRIPE type, which
 * carries only its header. Parcelling writes that one string, and the nested Creator reads it back
 * to rebuild the object.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverType

class DiscoverGeneralStripeContent(private val header: String) :
    StripeContent(DiscoverType.DISCOVER_GENERAL_STRIPE.intValue, header) {

    /**
     * This content holds no items of its own; the cards for this stripe come from the view
     * holder's card adapter.
     */
    override val itemCount: Int get() = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
    }

    class Creator : Parcelable.Creator<DiscoverGeneralStripeContent> {
        /**
         * Reads the single string that writeToParcel wrote, in the same order; the !! throws if
         * the parcel holds a null string there.
         */
        override fun createFromParcel(parcel: Parcel) =
            DiscoverGeneralStripeContent(parcel.readString()!!)

        override fun newArray(size: Int): Array<out DiscoverGeneralStripeContent?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverGeneralStripeContent> = Creator()
    }
}
