/*
 * Holds two optional image strings that Jackson reads from the JSON keys Original and Small. It
 * passes them across Android Parcels by writing them and reading them back in the same order.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DealerBannerImages @JsonCreator constructor(
        @JsonProperty("Original") val origin: String?,
        @JsonProperty("Small") val small: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(small)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DealerBannerImages> = object : Parcelable.Creator<DealerBannerImages> {
            // Reads must follow the order used in writeToParcel, origin then small, or the two
            // values would swap. A null string comes back as null.
            override fun createFromParcel(parcel: Parcel) = DealerBannerImages(
                    origin = parcel.readString(),
                    small = parcel.readString()
            )

            override fun newArray(size: Int): Array<DealerBannerImages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
