/*
 * Base Parcelable change event carrying the edited input field; subclasses add a value and their
 * own CREATOR.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

open class FieldChangedEvent(open val field: BaseInputField) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(field, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldChangedEvent> {
        /**
         * readParcelable finds the field's concrete class from the name stored with it; !! rejects
         * a null field.
         */
        override fun createFromParcel(parcel: Parcel) =
            FieldChangedEvent(parcel.readParcelable(FieldChangedEvent::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<FieldChangedEvent?> {
            return arrayOfNulls(size)
        }
    }

}
