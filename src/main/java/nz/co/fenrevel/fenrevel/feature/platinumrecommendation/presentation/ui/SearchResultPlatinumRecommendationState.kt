/*
 * Holds a search query, a category id and a carousel position, plus a private UUID, and carries
 * them across Android Parcels. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor reads them back in that same order; CREATOR rebuilds instances through that
 * constructor.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class SearchResultPlatinumRecommendationState(
    private val id: UUID = UUID.randomUUID(),
    val searchQuery: String,
    val categoryId: Int,
    val carouselPosition: Int,
) : Parcelable {
    /**
     * The reads must match writeToParcel's order exactly. A null query string throws here through
     * the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(searchQuery)
        parcel.writeInt(categoryId)
        parcel.writeInt(carouselPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultPlatinumRecommendationState> {
        override fun createFromParcel(parcel: Parcel): SearchResultPlatinumRecommendationState {
            return SearchResultPlatinumRecommendationState(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultPlatinumRecommendationState?> {
            return arrayOfNulls(size)
        }
    }
}
