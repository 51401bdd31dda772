/*
 * Wraps a SearchSuggestion as a search result row that can pass through a Parcel: writeToParcel
 * stores only the suggestion, and Creator rebuilds the row from it.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion

class SearchResultItemsNearMePreview(
    val suggestion: SearchSuggestion
) : SearchResultModel() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(suggestion, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultItemsNearMePreview> = Creator()
    }

    class Creator : Parcelable.Creator<SearchResultItemsNearMePreview> {
        /**
         * Reads back the single value written above, using this class's loader to resolve its
         * concrete type; any new field must be read in the order it is written.
         */
        override fun createFromParcel(parcel: Parcel): SearchResultItemsNearMePreview =
            SearchResultItemsNearMePreview(parcel.readParcelable(SearchResultItemsNearMePreview::class.java.classLoader))

        override fun newArray(size: Int): Array<SearchResultItemsNearMePreview?> =
            arrayOfNulls(size)
    }
}
