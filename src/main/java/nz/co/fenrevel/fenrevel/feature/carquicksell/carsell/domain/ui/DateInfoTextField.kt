/*
 * A fixed text row with the display name "DateInfoText", holding an Int text value, string
 * arguments, size, colour and two optional margins, all parcelled by hand. Each nullable margin is
 * written as a flag int followed by its value when present, so topMargin 8 writes 1 then 8, and
 * null writes only 0. The parcel constructor reads the same sequence back.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class DateInfoTextField constructor(
    val string: Int,
    val stringArgs: List<String>,
    val textSize: Int,
    val textColour: Int,
    val topMargin: Int?,
    val bottomMargin: Int?
) : BaseField("DateInfoText"), Parcelable {

    /**
     * Kotlin evaluates arguments left to right, so the reads happen in write order; reordering the
     * arguments would misalign the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(string)
        parcel.writeStringList(stringArgs)
        parcel.writeInt(textSize)
        parcel.writeInt(textColour)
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

    override fun describeContents(): Int {
        return 0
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
