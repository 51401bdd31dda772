/*
 * Event for a date change, carrying the chosen Date, which DateTimeSelection it belongs to and the
 * affected field; the value is a var so it can be replaced on the same event.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelection

class DateFieldChangedEvent(
    var value: Date,
    val type: DateTimeSelection,
    override val field: BaseInputField
) : FieldChangedEvent(field) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date goes through Java serialization and the selection by enum name; the reader must
        // follow this order: date, name, then field.
        parcel.writeSerializable(value)
        parcel.writeString(type.name)
        parcel.writeParcelable(field, flags)
    }

    companion object CREATOR : Parcelable.Creator<DateFieldChangedEvent> {
        override fun createFromParcel(parcel: Parcel) =
            DateFieldChangedEvent(
                parcel.readSerializable() as Date,
                DateTimeSelection.valueOf(parcel.readString()!!),
                parcel.readParcelable(DateFieldChangedEvent::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<DateFieldChangedEvent?> {
            return arrayOfNulls(size)
        }
    }

}
