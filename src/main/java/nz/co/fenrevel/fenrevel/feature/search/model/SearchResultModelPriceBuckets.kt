/*
 * Holds a list of integer pairs as a search result model and moves it through an Android Parcel.
 * writeToParcel writes the pair count and then each pair as a Serializable. The Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR gives Android that
 * constructor to rebuild the model.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair

class SearchResultModelPriceBuckets(
    val buckets: List<Pair<Int, Int>>
) : SearchResultModel() {

    constructor(source: Parcel) : this(
        source.let {
            // The count written first decides how many pairs are read, so a count of zero yields
            // an empty list and no serializable reads.
            val length = source.readInt()
            val list = ArrayList<Pair<Int, Int>>(length)
            var remaining = length
            while (remaining != 0) {
                list.add(source.readSerializable() as Pair<Int, Int>)
                --remaining
            }
            list
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(buckets.size)
        buckets.forEach { dest.writeSerializable(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultModelPriceBuckets> =
                object : Parcelable.Creator<SearchResultModelPriceBuckets> {
                    override fun createFromParcel(`in`: Parcel) =
                            SearchResultModelPriceBuckets(`in`)
                    override fun newArray(size: Int) = arrayOfNulls<SearchResultModelPriceBuckets>(size)
                }

    }
}
