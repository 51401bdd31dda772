/*
 * Parcelable menu cell for one value of a variant, with a selected flag and an optional sub-text;
 * the Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.os.Parcel
import android.os.Parcelable

data class VariantOptionMenuCell(
        val variantName: String,
        val value: String,
        val selected: Boolean,
        val subText: TextResource?
) : VariantMenuCell() {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) TextResource.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(variantName)
        writeString(value)
        writeInt(if (selected) 1 else 0)
        // Writes 1 before the sub-text's own fields, or a lone 0 when it is null.
        subText?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VariantOptionMenuCell> {
        override fun createFromParcel(parcel: Parcel) = VariantOptionMenuCell(parcel)

        override fun newArray(size: Int) = arrayOfNulls<VariantOptionMenuCell>(size)
    }
}
