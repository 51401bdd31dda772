/*
 * Models the only-new header as two string resource ids and parcels them by hand as two ints.
 * writeToParcel writes title and then subTitle, and the Parcel constructor reads them back in that
 * same order. If only one side changed, the title and subtitle would come back swapped. The
 * companion CREATOR is the object Android uses to rebuild the header from a parcel.
 */
package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel

/**
 * The header above the listings of an only-new saved search; its texts are string resources the
 * view holder resolves.
 */
data class SearchResultOnlyNewHeaderState(
    @StringRes val title: Int = R.string.new_listing_header_title,
    @StringRes val subTitle: Int = R.string.new_listing_header_subtitle,
) : SearchResultModel, IsFullSpan {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(subTitle)
    }

    /**
     * Nothing special such as a file descriptor is written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultOnlyNewHeaderState> {
        override fun createFromParcel(parcel: Parcel): SearchResultOnlyNewHeaderState =
            SearchResultOnlyNewHeaderState(parcel)

        override fun newArray(size: Int): Array<SearchResultOnlyNewHeaderState?> = arrayOfNulls(size)
    }
}
