/*
 * Event reporting that a boolean input changed, carrying the new value and the field it belongs
 * to.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class BooleanFieldChangedEvent(val value: Boolean, override val field: BaseInputField) :
    FieldChangedEvent(field) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (value) 1 else 0)
        // writeParcelable also records the field's class name, so a subclass such as BooleanInput
        // is rebuilt through its own CREATOR.
        parcel.writeParcelable(field, flags)
    }

    companion object CREATOR : Parcelable.Creator<BooleanFieldChangedEvent> {
        override fun createFromParcel(parcel: Parcel) =
            BooleanFieldChangedEvent(
                parcel.readInt() != 0,
                parcel.readParcelable(BooleanFieldChangedEvent::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<BooleanFieldChangedEvent?> {
            return arrayOfNulls(size)
        }
    }

}
