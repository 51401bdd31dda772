/*
 * Reports that a radio input changed, naming the option by its RadioInputIdentifier and carrying
 * the changed field, which it also passes to FieldChangedEvent. It parcels the identifier as its
 * enum name and then the field as a Parcelable, and the Parcel constructor reads them in that
 * order.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.carsell.presentation.RadioInputIdentifier

class RadioFieldChangedEvent(
    val identifier: RadioInputIdentifier,
    field: BaseInputField
) : FieldChangedEvent(field), Parcelable {
    override val field = field

    constructor(parcel: Parcel) : this(
        RadioInputIdentifier.valueOf(parcel.readString()),
        parcel.readParcelable(RadioFieldChangedEvent::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier.name)
        parcel.writeParcelable(field, flags)
    }

    companion object CREATOR : Parcelable.Creator<RadioFieldChangedEvent> {
        override fun createFromParcel(parcel: Parcel): RadioFieldChangedEvent {
            return RadioFieldChangedEvent(parcel)
        }

        override fun newArray(size: Int): Array<RadioFieldChangedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
