/*
 * Pairs an edited decimal value with the input field it came from, as a Parcelable change event.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class DecimalFieldChangedEvent(
    val value: Double,
    override val field: BaseInputField
) : FieldChangedEvent(field) {

    /**
     * The double goes first and the field second, the order createFromParcel reads them back in;
     * its !! throws if the field was written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(value)
            writeParcelable(field, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DecimalFieldChangedEvent> {
        override fun createFromParcel(parcel: Parcel) =
            DecimalFieldChangedEvent(parcel.readDouble(), parcel.readParcelable(DecimalFieldChangedEvent::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<DecimalFieldChangedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
