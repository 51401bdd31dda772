/*
 * Wraps a listing as a parcelable gold jobs search result model. The listing is the only value
 * written to the parcel, and the creator reads it back in the same position to rebuild the
 * wrapper.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.wrapper.model.Listing

class SearchResultModelGoldJobsListing(val listing: Listing) : SearchResultModelJobListing {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelGoldJobsListing> =
            object : Parcelable.Creator<SearchResultModelGoldJobsListing> {
                override fun createFromParcel(parcel: Parcel): SearchResultModelGoldJobsListing {
                    // The listing is read with this class's class loader, and !! throws if the
                    // parcel holds null there.
                    return SearchResultModelGoldJobsListing(
                        parcel.readParcelable<Listing>(SearchResultModelGoldJobsListing::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<SearchResultModelGoldJobsListing?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeParcelable(listing, flag)
    }
}
