package nz.co.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel

/**
 * The footer after the last page of an only-new saved search, whose button opens the search
 * without the only-new restriction; its texts are string resources the view holder resolves.
 */
data class SearchResultOnlyNewFooterState(
    @StringRes val title: Int = R.string.new_listing_footer_title,
    @StringRes val subTitle: Int = R.string.new_listing_footer_subtitle,
    @StringRes val buttonText: Int = R.string.new_listing_footer_action_text,
) : SearchResultModel, IsFullSpan {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(subTitle)
        parcel.writeInt(buttonText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultOnlyNewFooterState> {
        override fun createFromParcel(parcel: Parcel): SearchResultOnlyNewFooterState =
            SearchResultOnlyNewFooterState(parcel)

        override fun newArray(size: Int): Array<SearchResultOnlyNewFooterState?> = arrayOfNulls(size)
    }
}
