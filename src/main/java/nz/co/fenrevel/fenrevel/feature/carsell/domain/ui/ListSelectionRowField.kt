/*
 * Pairs a field's metadata with its current, possibly null, string value for a selection row, and
 * passes the metadata's display name to BaseInputField. Parcelling writes the metadata and then
 * the value, and the Parcel constructor reads them back in that order.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class ListSelectionRowField(val metadata: MetadataBase, val value: String?) :
    BaseInputField(metadata.displayName), Parcelable {

    /**
     * This class's loader is passed so readParcelable can find the concrete metadata class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ListSelectionRowField::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(metadata, flags)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListSelectionRowField> {
        override fun createFromParcel(parcel: Parcel): ListSelectionRowField {
            return ListSelectionRowField(parcel)
        }

        override fun newArray(size: Int): Array<ListSelectionRowField?> {
            return arrayOfNulls(size)
        }
    }
}
