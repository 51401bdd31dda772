/*
 * Holds one box dimension's unit and its allowed min and max range, and lets the whole value pass
 * through an Android Parcel as four fields in a fixed order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DimensionState(
    private val name: String,
    val unit: String,
    val min: Long,
    val max: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields are written as name, unit, min, max; createFromParcel reads them in this same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(unit)
        parcel.writeLong(min)
        parcel.writeLong(max)
    }

    companion object CREATOR : Parcelable.Creator<DimensionState> {
        override fun createFromParcel(parcel: Parcel): DimensionState {
            // If either string reads back as null, the !! throws here.
            return DimensionState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DimensionState?> {
            return arrayOfNulls(size)
        }
    }
}
