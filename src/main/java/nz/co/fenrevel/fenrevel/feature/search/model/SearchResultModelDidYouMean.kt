/*
 * A search result that spans the full row and offers a "did you mean" suggestion. It holds the
 * suggested text and two optional query ids, and it is parcelled as three strings in a fixed
 * order.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel

class SearchResultModelDidYouMean(
        val didYouMean: String,
        val searchQueryId: String?,
        var didYouMeanLoggedTappedSqid: String?
) : SearchResultModel, IsFullSpan {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads these strings back in the same order, so adding or reordering a field
     * means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(didYouMean)
        dest.writeString(searchQueryId)
        dest.writeString(didYouMeanLoggedTappedSqid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelDidYouMean> = object : Parcelable.Creator<SearchResultModelDidYouMean> {
            override fun createFromParcel(source: Parcel): SearchResultModelDidYouMean {
                // Only the first string is forced non-null, matching didYouMean; the two query ids
                // may come back as null.
                return SearchResultModelDidYouMean(
                        source.readString()!!,
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchResultModelDidYouMean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
