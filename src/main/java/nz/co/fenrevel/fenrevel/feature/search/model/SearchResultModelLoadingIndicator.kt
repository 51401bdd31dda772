/*
 * A single shared loading indicator model that can pass through a parcel. It writes one int and
 * reads it back, so other values in the same parcel keep their positions, and it always restores
 * the same object instead of creating a new one.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import nz.co.fenrevel.fenrevel.feature.search.model.IsFullSpan
import nz.co.fenrevel.search.api.model.SearchResultModel

object SearchResultModelLoadingIndicator : SearchResultModel, IsFullSpan {

    @JvmField
    val CREATOR: Parcelable.Creator<SearchResultModelLoadingIndicator> =
        object : Parcelable.Creator<SearchResultModelLoadingIndicator> {
            override fun createFromParcel(parcel: Parcel): SearchResultModelLoadingIndicator {
                // The int is read only to advance past the value written in writeToParcel.
                @Suppress("UNUSED_VARIABLE")
                val int = parcel.readInt()
                return SearchResultModelLoadingIndicator
            }

            override fun newArray(size: Int): Array<SearchResultModelLoadingIndicator?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Marker value, read back and discarded in createFromParcel
        parcel.writeInt(1)
    }
}
