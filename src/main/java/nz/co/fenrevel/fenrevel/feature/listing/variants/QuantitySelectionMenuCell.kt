/*
 * A menu cell holding an available and a selected quantity, stored in a Parcel as two ints.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.os.Parcel
import android.os.Parcelable

data class QuantitySelectionMenuCell(
        val availableQuantity: Int,
        val selectedQuantity: Int
) : VariantMenuCell() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Available is written before selected, and createFromParcel reads them back in that
        // order, so swapping either side swaps the values.
        parcel.writeInt(availableQuantity)
        parcel.writeInt(selectedQuantity)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<QuantitySelectionMenuCell> {

            override fun createFromParcel(parcel: Parcel) = QuantitySelectionMenuCell(
                    parcel.readInt(),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<QuantitySelectionMenuCell?> = arrayOfNulls(size)
        }
    }
}
