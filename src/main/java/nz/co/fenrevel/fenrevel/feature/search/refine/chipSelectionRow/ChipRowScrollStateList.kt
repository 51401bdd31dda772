/*
 * Parcelable wrapper around a mutable list of chip row scroll states. writeToParcel stores the
 * element count, then each element's fields inline. CREATOR reads the count and rebuilds exactly
 * that many entries through ChipRowScrollState's creator, so both sides depend on this layout.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow

import android.os.Parcel
import android.os.Parcelable

data class ChipRowScrollStateList(
        var scrollStates: MutableList<ChipRowScrollState> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(scrollStates) {
            dest.writeInt(size)
            // Elements are flattened directly rather than through writeParcelable, so no class
            // name is stored and the reader must already know the element type.
            forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChipRowScrollStateList> {
        override fun createFromParcel(parcel: Parcel): ChipRowScrollStateList {
            val count = parcel.readInt()
            return ChipRowScrollStateList(
                    ArrayList<ChipRowScrollState>(count).apply {
                        repeat(count) {
                            add(ChipRowScrollState.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ChipRowScrollStateList?> {
            return arrayOfNulls(size)
        }
    }
}
