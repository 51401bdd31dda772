/*
 * Carries a result state and an optional message across Android parcels. writeToParcel stores the
 * enum name and then the message, and CREATOR reads them back in that same order.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.ResultState

class ResultData(
    val state: ResultState,
    val message: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        dest.writeString(message)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ResultData(
                    state = ResultState.valueOf(readString()!!),
                    message = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ResultData>(size)
        }
    }
}
