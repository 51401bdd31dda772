/*
 * Displays a plain text item; the same text is handed to BaseField, so writing only the text is
 * enough to rebuild both.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

open class InfoField (
    val text: String
): BaseField(text), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<InfoField> {
        override fun createFromParcel(parcel: Parcel): InfoField {
            // !! throws if the stored text is null.
            return InfoField(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InfoField?> {
            return arrayOfNulls(size)
        }
    }

}
