/*
 * Row holding a button's text as an Int and an enabled flag, with the fixed display name
 * ButtonRow.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class ButtonRowField(val text: Int, val enabled: Boolean = true) :
    BaseField("ButtonRow"), Parcelable {
    /**
     * Reads text then enabled in the order writeToParcel writes them; the name is not written
     * because the constructor always passes ButtonRow.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(text)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ButtonRowField> {
        override fun createFromParcel(parcel: Parcel): ButtonRowField {
            return ButtonRowField(parcel)
        }

        override fun newArray(size: Int): Array<ButtonRowField?> {
            return arrayOfNulls(size)
        }
    }
}
