/*
 * Wraps a Listing as a search result row that Android can parcel: the listing is the only value
 * written, and Creator turns that value back into a row.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.Listing

class SearchResultModelListing(val listing: Listing) : SearchResultModel() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(listing, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelListing> = Creator()
    }

    class Creator : Parcelable.Creator<SearchResultModelListing> {

        /**
         * Rebuilds the row from the one Listing written by writeToParcel, resolved through this
         * class's loader.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultModelListing =
            SearchResultModelListing(parcel.readParcelable(SearchResultModelListing::class.java.classLoader))

        override fun newArray(size: Int): Array<SearchResultModelListing?> =
            arrayOfNulls(size)
    }
}
