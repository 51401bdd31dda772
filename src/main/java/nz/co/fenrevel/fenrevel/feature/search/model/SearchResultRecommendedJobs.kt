/*
 * Singleton search-result entry with no fields; its parcel form is just an int marker, and
 * createFromParcel hands back the one instance, so identity checks hold after a round trip.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel

object SearchResultRecommendedJobs : SearchResultModel, IsFullSpan {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchResultRecommendedJobs> {
        override fun createFromParcel(parcel: Parcel): SearchResultRecommendedJobs =
            let {
                // The marker value is read only to advance the parcel position.
                parcel.readInt()
                SearchResultRecommendedJobs
            }

        override fun newArray(size: Int): Array<SearchResultRecommendedJobs?> = arrayOfNulls(size)
    }
}
