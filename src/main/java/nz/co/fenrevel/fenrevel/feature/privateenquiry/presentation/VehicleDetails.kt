/*
 * Describes a vehicle by optional image, title and price, and makes it Parcelable so it can be
 * passed through Android bundles and intents.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VehicleDetails(
    val vehicleImage: String?,
    val vehicleTitle: String,
    val vehiclePrice: String,
) : Parcelable {
    /**
     * The write order (image, title, price) must match the read order in createFromParcel.
     * Reordering either side would swap the fields silently.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vehicleImage)
        dest.writeString(vehicleTitle)
        dest.writeString(vehiclePrice)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VehicleDetails> {
        /**
         * Title and price are non-null asserted, so a parcel holding null in either position
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VehicleDetails {
            return VehicleDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VehicleDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetails> = Creator()
    }
}
