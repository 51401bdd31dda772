/*
 * Lets a Listing stand in as a SearchResultModel and cross a Parcel: writeToParcel stores only the
 * listing, and CREATOR rebuilds the wrapper by reading it back.
 */
package nz.co.fenrevel.mapsearch.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.Listing

class SearchResultModelListing(val listing: Listing) : SearchResultModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where the Android Parcelable mechanism looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelListing> =
            object : Parcelable.Creator<SearchResultModelListing> {
                override fun createFromParcel(parcel: Parcel): SearchResultModelListing {
                    // The !! throws if the read yields null.
                    return SearchResultModelListing(
                        parcel.readParcelable<Listing>(
                            SearchResultModelListing::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(size: Int): Array<SearchResultModelListing?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
