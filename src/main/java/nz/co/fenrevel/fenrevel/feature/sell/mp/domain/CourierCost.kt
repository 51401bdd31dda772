/*
 * Holds a courier cost as a description and an amount, defaulting the amount to 0.0. It can be
 * sent through an Android Parcel and also serialized with kotlinx.serialization. CREATOR rebuilds
 * it by reading the fields in the order writeToParcel writes them.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class CourierCost(val description: String, val cost: Double = 0.0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierCost> = Creator()
    }

    @Instrumented
    class Creator : Parcelable.Creator<CourierCost> {
        /**
         * Reads the description string and then the cost double, the same order writeToParcel
         * uses; changing only one side's order would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): CourierCost {
            return CourierCost(
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CourierCost?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeDouble(cost)
    }
}
