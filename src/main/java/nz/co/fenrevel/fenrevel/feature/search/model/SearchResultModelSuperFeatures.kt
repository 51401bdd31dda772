/*
 * Search-result entry grouping several listings with a total count and a truncation flag. The
 * parcel layout is the list size, each listing in turn, the count, then the flag as 0 or 1, and
 * the Parcel constructor reads them in that order.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.Listing

class SearchResultModelSuperFeatures(
    val listings: List<Listing>,
    val totalCount: Int,
    val isTotalCountTruncated: Boolean
) : SearchResultModel, IsFullSpan {

    constructor(parcel: Parcel) : this(
        parcel.let {
            val size = it.readInt()
            (0 until size).map {
                parcel.readParcelable<Listing>(SearchResultModelSuperFeatures::class.java.classLoader)
            } as List<Listing>
        },
        parcel.readInt(),
        parcel.let {
            parcel.readInt() != 0
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(listings.size)
        listings.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(totalCount)
        // For example, two listings with a total of 50, truncated, give 2, listing, listing, 50,
        // 1; reading treats any non-zero flag as true.
        dest.writeInt(if (isTotalCountTruncated) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultModelSuperFeatures> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelSuperFeatures {
            return SearchResultModelSuperFeatures(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultModelSuperFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
