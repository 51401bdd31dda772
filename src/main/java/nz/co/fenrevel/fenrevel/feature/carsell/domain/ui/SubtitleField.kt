/*
 * Describes a subtitle for a Screen, with a subtitle int and optional button text and icon ints,
 * and uses the screen's name as its field name. The screen is parcelled by enum name, then the
 * subtitle, then each optional int behind a presence flag.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.carsell.domain.Screen

open class SubtitleField(
    private val screen: Screen,
    val subtitle: Int,
    val buttonText: Int? = null,
    val buttonIcon: Int? = null
) : BaseField(screen.name), Parcelable {

    constructor(parcel: Parcel) : this(
        Screen.valueOf(parcel.readString()),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screen.name)
        parcel.writeInt(subtitle)

        // A null value writes only 0, while a value such as 5 writes 1 then 5, and the Parcel
        // constructor checks that flag before reading.
        buttonText?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        buttonIcon?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SubtitleField> {
        override fun createFromParcel(parcel: Parcel): SubtitleField {
            return SubtitleField(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleField?> {
            return arrayOfNulls(size)
        }
    }
}
