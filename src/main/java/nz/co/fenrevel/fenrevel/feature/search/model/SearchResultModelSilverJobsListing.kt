/*
 * Job-listing search-result entry that wraps one Listing and parcels it as a single nested
 * Parcelable.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.wrapper.model.Listing

/**
 * This is a plain class, so two wrappers of the same Listing are not equal.
 */
class SearchResultModelSilverJobsListing(
    val listing: Listing
) : SearchResultModelJobListing {
    /**
     * The !! throws if the parcel slot held null; writeToParcel stores the non-null listing there.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(SearchResultModelSilverJobsListing::class.java.classLoader)!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultModelSilverJobsListing> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelSilverJobsListing {
            return SearchResultModelSilverJobsListing(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultModelSilverJobsListing?> {
            return arrayOfNulls(size)
        }
    }
}
