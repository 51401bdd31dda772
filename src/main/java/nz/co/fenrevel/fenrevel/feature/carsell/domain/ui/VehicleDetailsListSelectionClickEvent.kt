/*
 * Wraps the metadata of a field as a BaseListSelectionEvent so the selection click can travel
 * through a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

@Suppress("unused")
class VehicleDetailsListSelectionClickEvent(
    val fieldMetadata: MetadataBase
) : BaseListSelectionEvent(), Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the metadata is stored; it is restored through readParcelable with this class's
        // loader, and the !! makes a null result throw instead of building an event.
        dest.writeParcelable(fieldMetadata, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetailsListSelectionClickEvent> =
            object : Parcelable.Creator<VehicleDetailsListSelectionClickEvent> {
                override fun createFromParcel(source: Parcel): VehicleDetailsListSelectionClickEvent =
                    VehicleDetailsListSelectionClickEvent(
                        source.readParcelable(VehicleDetailsListSelectionClickEvent::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<VehicleDetailsListSelectionClickEvent?> = arrayOfNulls(size)
            }
    }
}
