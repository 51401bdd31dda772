/*
 * Parcelable holder for suggested listings and an optional query string. writeToParcel writes the
 * list size, then each listing, then the query, and Creator reads them back in that same order, so
 * both sides must change together.
 */
package nz.co.fenrevel.fenrevel.util

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.local.home.domain.SuggestedListing

data class ListingsNearMeAdditionalInfo(
    val suggestedListings: List<SuggestedListing>,
    val queryString: String?
) : AdditionalInfo {

    /**
     * No special objects such as file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(suggestedListings.size)

        for (suggestedListing in suggestedListings)
            suggestedListing.writeToParcel(out, flags)

        out.writeString(queryString)
    }

    class Creator : Parcelable.Creator<ListingsNearMeAdditionalInfo> {

        override fun createFromParcel(parcel: Parcel): ListingsNearMeAdditionalInfo {
            val numSLs: Int = parcel.readInt()
            val suggestedListings: MutableList<SuggestedListing> = mutableListOf()

            // Reads exactly as many listings as the count written first; a count of zero gives an
            // empty list.
            for (i in 0 until numSLs)
                suggestedListings.add(SuggestedListing.CREATOR.createFromParcel(parcel))

            val queryString: String? = parcel.readString()

            return ListingsNearMeAdditionalInfo(suggestedListings, queryString)
        }

        override fun newArray(size: Int): Array<ListingsNearMeAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListingsNearMeAdditionalInfo> = Creator()
    }
}
