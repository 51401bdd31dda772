/*
 * Wraps a ViewState as a full-span search result and moves it through a Parcel: writeToParcel
 * writes the state alone, and the nested Creator, exposed as CREATOR, reads it back.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.search.api.model.presentation.ViewState

/**
 * Model to hold the NCS recommendation ViewState.
 */
data class SearchResultNcsRecommendations(private val state: ViewState) :
    SearchResultModel, IsFullSpan {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(state, flags)
    }

    class Creator : Parcelable.Creator<SearchResultNcsRecommendations> {
        override fun createFromParcel(parcel: Parcel): SearchResultNcsRecommendations =
            SearchResultNcsRecommendations(
                parcel.readParcelable<ViewState>(SearchResultNcsRecommendations::class.java.classLoader) as ViewState
            )

        override fun newArray(size: Int): Array<SearchResultNcsRecommendations?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultNcsRecommendations> = Creator()
    }
}
