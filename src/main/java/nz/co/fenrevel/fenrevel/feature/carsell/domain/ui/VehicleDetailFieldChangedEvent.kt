/*
 * Carries an index, a new string value and the input field they apply to, and moves all three
 * through a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

class VehicleDetailFieldChangedEvent(
    val index: Int,
    val value: String,
    override val field: BaseInputField
) : FieldChangedEvent(field), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is index, value, then the nested field; createFromParcel calls readInt,
        // readString and readParcelable in the same sequence, so reordering either side misreads
        // every later value.
        dest.writeInt(index)
        dest.writeString(value)
        dest.writeParcelable(field, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetailFieldChangedEvent> =
            object : Parcelable.Creator<VehicleDetailFieldChangedEvent> {
                override fun createFromParcel(source: Parcel): VehicleDetailFieldChangedEvent =
                    VehicleDetailFieldChangedEvent(
                        source.readInt(),
                        source.readString()!!,
                        source.readParcelable(VehicleDetailFieldChangedEvent::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<VehicleDetailFieldChangedEvent?> = arrayOfNulls(size)
            }
    }
}
