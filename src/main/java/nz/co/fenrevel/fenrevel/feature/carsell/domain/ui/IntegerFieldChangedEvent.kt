/*
 * Pairs an edited integer value with the input field it came from, as a Parcelable change event.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class IntegerFieldChangedEvent(
    val value: Int,
    override val field: BaseInputField
) : FieldChangedEvent(field) {

    /**
     * The int goes first and the field second, the order createFromParcel reads them back in; a
     * null field on read throws at the !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(value)
            writeParcelable(field, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<IntegerFieldChangedEvent> {
        override fun createFromParcel(parcel: Parcel) =
            IntegerFieldChangedEvent(parcel.readInt(), parcel.readParcelable(IntegerFieldChangedEvent::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<IntegerFieldChangedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
