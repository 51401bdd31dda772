/*
 * Data-class search-result entry for a sponsored Listing, parcelled as that one nested Parcelable;
 * its equality and hashCode follow the wrapped listing.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.Listing

data class SearchResultSponsoredListing(
    val listing: Listing
) : SearchResultModel {
    /**
     * Rebuilds the Listing with this class's loader; the !! throws if the slot held null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(SearchResultSponsoredListing::class.java.classLoader)!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultSponsoredListing> {
        override fun createFromParcel(parcel: Parcel): SearchResultSponsoredListing {
            return SearchResultSponsoredListing(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultSponsoredListing?> {
            return arrayOfNulls(size)
        }
    }
}
