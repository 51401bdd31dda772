/*
 * Search-result entry holding a transformation display state, the query id it belongs to and a
 * mutable autoJumpLoggedTappedSqid that is also written out, so it survives parcelling. The three
 * values are parcelled in a fixed order, and the Parcel constructor must read them back in that
 * same order. As a plain class, instances compare by reference.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.search.api.model.presentation.experiments.TransformationDisplayState

/**
 * @param autoJumpLoggedTappedSqid Tracks which transformation card has been logged
 */
class SearchResultModelSearchTransformation(
    private val displayState: TransformationDisplayState,
    val searchQueryId: String?,
    var autoJumpLoggedTappedSqid: String?
) : SearchResultModel, IsFullSpan {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SearchResultModelSearchTransformation::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order here (state, query id, logged id) must match the Parcel constructor, and both
     * strings may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(displayState, flags)
        dest.writeString(searchQueryId)
        dest.writeString(autoJumpLoggedTappedSqid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultModelSearchTransformation> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelSearchTransformation {
            return SearchResultModelSearchTransformation(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultModelSearchTransformation?> {
            return arrayOfNulls(size)
        }
    }
}
