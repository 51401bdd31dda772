/*
 * A search result that spans the full row and stands for the empty state. It carries optional deal
 * promotion info and a flag named hasResponse, and it is parcelled as a nullable Parcelable
 * followed by that flag.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.wrapper.model.DealPromotionInfo

class SearchResultModelEmptyState(
        val dealPromotionInfo: DealPromotionInfo?,
        val hasResponse: Boolean
) : SearchResultModel, IsFullSpan {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable accepts null, so an entry without promotion info is restored with
        // dealPromotionInfo still null.
        dest.writeParcelable(dealPromotionInfo, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero value as true.
        dest.writeInt(if (hasResponse) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelEmptyState> = object : Parcelable.Creator<SearchResultModelEmptyState> {
            override fun createFromParcel(source: Parcel): SearchResultModelEmptyState {
                // Values are read in the order they were written: first the promotion info, loaded
                // with this class's class loader, then the int flag.
                return SearchResultModelEmptyState(
                        source.readParcelable(SearchResultModelEmptyState::class.java.classLoader),
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SearchResultModelEmptyState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
