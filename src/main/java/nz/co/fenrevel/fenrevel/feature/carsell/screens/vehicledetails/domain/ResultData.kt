/*
 * Carries a result state with an optional message, and writes and reads them through a Parcel in
 * the same order: the state's name first, then the message.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.ResultState

class ResultData(val state: ResultState, val message: String?) : Parcelable {
    /**
     * The state string must be present and match a ResultState constant, or reading fails.
     */
    private constructor(parcel: Parcel) : this(
        state = ResultState.valueOf(parcel.readString()!!),
        message = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state.name)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel): ResultData = ResultData(parcel)
            override fun newArray(size: Int): Array<ResultData?> = arrayOfNulls(size)
        }
    }
}
