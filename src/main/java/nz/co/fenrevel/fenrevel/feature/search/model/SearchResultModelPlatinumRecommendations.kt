/*
 * Search-result entry that wraps a platinum recommendation state and parcels it as one nested
 * Parcelable; being a data class, it compares and copies by that state.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.SearchResultPlatinumRecommendationState

data class SearchResultModelPlatinumRecommendations(
    val state: SearchResultPlatinumRecommendationState
) : SearchResultModel {
    /**
     * The !! throws if the parcel held null at this position; writeToParcel always writes the
     * non-null state here.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(SearchResultModelPlatinumRecommendations::class.java.classLoader)!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(state, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<SearchResultModelPlatinumRecommendations> {
        override fun createFromParcel(parcel: Parcel): SearchResultModelPlatinumRecommendations {
            return SearchResultModelPlatinumRecommendations(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultModelPlatinumRecommendations?> {
            return arrayOfNulls(size)
        }
    }
}
