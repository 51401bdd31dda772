/*
 * Reports that an input field changed, carrying an index, a nullable new value and the field
 * itself, which it also hands to FieldChangedEvent. It parcels the index, value and field in that
 * order, and the Parcel constructor reads them back the same way.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class ListingDetailFieldChangedEvent(
    val index: Int,
    private val value: String?,
    field: BaseInputField
) : FieldChangedEvent(field), Parcelable {

    override val field = field

    /**
     * The field is read with this class's loader so the BaseInputField subclass that
     * writeParcelable stored can be rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(ListingDetailFieldChangedEvent::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(value)
        parcel.writeParcelable(field, flags)
    }

    companion object CREATOR : Parcelable.Creator<ListingDetailFieldChangedEvent> {
        override fun createFromParcel(parcel: Parcel): ListingDetailFieldChangedEvent {
            return ListingDetailFieldChangedEvent(parcel)
        }

        override fun newArray(size: Int): Array<ListingDetailFieldChangedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
