/*
 * Parcelable that pairs a parameter name with an optional saved scroll state. writeToParcel writes
 * the name string and then the nested Parcelable. CREATOR reads them back in that same order, so
 * the two must stay in step.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow

import android.os.Parcel
import android.os.Parcelable

class ChipRowScrollState(
        val parameterName: String = "",
        var scrollState: Parcelable? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parameterName)
        dest.writeParcelable(scrollState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChipRowScrollState> {
        override fun createFromParcel(parcel: Parcel): ChipRowScrollState {
            // The name property is non-null and so is always written as a string, which lets the
            // !! hold for parcels produced by writeToParcel.
            return ChipRowScrollState(
                    parcel.readString()!!,
                    parcel.readParcelable(ChipRowScrollState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ChipRowScrollState?> {
            return arrayOfNulls(size)
        }
    }
}
