/*
 * Describes a piece of plain text with its size, colour and optional top and bottom margins. Each
 * value is parcelled in declaration order so the Parcel constructor can read them back one for
 * one.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class PlainTextField(
    val text: String?,
    val textSize: Int,
    val textColour: Int,
    val topMargin: Int? = null,
    val bottomMargin: Int? = null
) : BaseField("PlainText"), Parcelable {

    /**
     * Each margin is preceded by a flag int: a non-zero flag means a value follows, and zero means
     * the margin is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(textSize)
        parcel.writeInt(textColour)

        // A null margin writes only 0, while a margin of 8 writes 1 then 8, matching the flag
        // check in the Parcel constructor.
        topMargin?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        bottomMargin?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PlainTextField> {
        override fun createFromParcel(parcel: Parcel): PlainTextField {
            return PlainTextField(parcel)
        }

        override fun newArray(size: Int): Array<PlainTextField?> {
            return arrayOfNulls(size)
        }
    }
}
