/*
 * Holds a display name and a map of option key/value strings for a list-selection dialog, and
 * flattens both into a Parcel so CREATOR can rebuild the field. Writing and reading follow one
 * order: name, option count, then each key followed by its value.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

open class ListSelectionDialogField(displayName: String, val options: Map<String, String>) :
    BaseField(displayName), Parcelable {

    open val displayName: String = displayName

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableMapOf<String, String>().apply {
            repeat(parcel.readInt()) {
                this[parcel.readString()] = parcel.readString()
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        // The count goes first so the Parcel constructor knows how many pairs to read; two options
        // give 2, k1, v1, k2, v2.
        parcel.writeInt(options.size)
        options.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListSelectionDialogField> {
        override fun createFromParcel(parcel: Parcel): ListSelectionDialogField {
            return ListSelectionDialogField(parcel)
        }

        override fun newArray(size: Int): Array<ListSelectionDialogField?> {
            return arrayOfNulls(size)
        }
    }
}
