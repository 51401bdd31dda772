/*
 * Wraps one Listing as a promoted search result model and parcels it as a single nested
 * Parcelable. writeToParcel and the Parcel constructor handle just that one value, and CREATOR
 * gives Android the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.Listing

class SearchResultModelPromotedListing(val listing: Listing) : SearchResultModel() {

    /**
     * Reads the listing with this class's class loader. A null entry in the parcel makes the
     * non-null assertion throw.
     */
    constructor(source: Parcel) : this(source.readParcelable<Listing>(SearchResultModelPromotedListing::class.java.classLoader)!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelPromotedListing> =
                object : Parcelable.Creator<SearchResultModelPromotedListing> {
                    override fun createFromParcel(source: Parcel): SearchResultModelPromotedListing =
                            SearchResultModelPromotedListing(source)
                    override fun newArray(size: Int): Array<SearchResultModelPromotedListing?> =
                            arrayOfNulls(size)
                }
    }
}
