/*
 * Parcelable pair of a string resource id and its format arguments; writeToParcel writes the id
 * and then the string array, and the Parcel constructor reads them back in that same order.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import android.os.Parcel
import android.os.Parcelable

class TextResource(
        val resId: Int,
        vararg val format: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            *parcel.createStringArray()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(resId)
        writeStringArray(format)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TextResource> {
        override fun createFromParcel(parcel: Parcel) = TextResource(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TextResource>(size)
    }
}
