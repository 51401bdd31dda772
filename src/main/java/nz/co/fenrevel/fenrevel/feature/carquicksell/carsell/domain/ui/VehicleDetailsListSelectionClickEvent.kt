/*
 * A list-selection event holding a field's MetadataBase, made Parcelable so it can cross an
 * Android Parcel by writing and reading that metadata as a nested Parcelable.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

class VehicleDetailsListSelectionClickEvent(
        val fieldMetadata: MetadataBase)
    : BaseListSelectionEvent(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable needs MetadataBase to be Parcelable and records its class so
        // readParcelable can find the matching creator.
        dest.writeParcelable(fieldMetadata, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VehicleDetailsListSelectionClickEvent> = object: Parcelable.Creator<VehicleDetailsListSelectionClickEvent> {
            override fun createFromParcel(parcel: Parcel): VehicleDetailsListSelectionClickEvent {
                // This class's ClassLoader is used to load the metadata class on read; !! throws
                // if the parcel held null.
                return VehicleDetailsListSelectionClickEvent(
                        parcel.readParcelable(VehicleDetailsListSelectionClickEvent::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<VehicleDetailsListSelectionClickEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
