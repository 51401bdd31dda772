/*
 * Stores a courier pickup region's numeric id and name, and lets it be sent through an Android
 * Parcel. CREATOR rebuilds it from the long and string that writeToParcel writes.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CourierPickupRegion(
    val regionId: Long,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierPickupRegion> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<CourierPickupRegion> {
        /**
         * Reads the long before the string to mirror writeToParcel. The !! throws if the parcel
         * yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): CourierPickupRegion {
            return CourierPickupRegion(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CourierPickupRegion?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only a long and a string are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(regionId)
        parcel.writeString(name)
    }
}
