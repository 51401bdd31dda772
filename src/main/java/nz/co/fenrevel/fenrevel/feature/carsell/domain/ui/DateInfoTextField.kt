/*
 * Text row built from a string resource with format arguments, a text size and colour, and
 * optional top and bottom margins; its display name is fixed as DateInfoText.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class DateInfoTextField(
    val string: Int, // string resource for the text
    val stringArgs: List<String>,
    val textSize: Int,
    val textColour: Int,
    val topMargin: Int?=null,
    val bottomMargin: Int?=null
) :
    BaseField("DateInfoText"), Parcelable {
    /**
     * Mirrors writeToParcel: each optional margin is a presence int followed by the value only
     * when present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(string)
        // The arguments are written as a string list and read back with createStringArrayList,
        // whose !! throws if a null list was stored.
        parcel.writeStringList(stringArgs)
        parcel.writeInt(textSize)
        parcel.writeInt(textColour)
        // Example: topMargin 8 and bottomMargin null write 1, 8, 0; the reader sees 1, reads 8,
        // then sees 0 and leaves bottomMargin null.
        if (topMargin != null) {
            parcel.writeInt(1)
            parcel.writeInt(topMargin)
        } else {
            parcel.writeInt(0)
        }
        if (bottomMargin != null) {
            parcel.writeInt(1)
            parcel.writeInt(bottomMargin)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DateInfoTextField> {
        override fun createFromParcel(parcel: Parcel): DateInfoTextField {
            return DateInfoTextField(parcel)
        }

        override fun newArray(size: Int): Array<DateInfoTextField?> {
            return arrayOfNulls(size)
        }
    }
}
