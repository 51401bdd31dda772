/*
 * Signals a click on a list-selection entry in listing details, carrying only the metadata of the
 * clicked field. That metadata is its whole parcelled state: writeToParcel writes it as a
 * Parcelable, and the Parcel constructor, which CREATOR calls, reads it back with this class's
 * loader.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

class ListingDetailsListSelectionClickEvent(
    val fieldMetadata: MetadataBase
) : BaseListSelectionEvent(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ListingDetailsListSelectionClickEvent::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fieldMetadata, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingDetailsListSelectionClickEvent> {
        override fun createFromParcel(parcel: Parcel): ListingDetailsListSelectionClickEvent {
            return ListingDetailsListSelectionClickEvent(parcel)
        }

        override fun newArray(size: Int): Array<ListingDetailsListSelectionClickEvent?> {
            return arrayOfNulls(size)
        }
    }
}
