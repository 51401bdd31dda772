/*
 * A field holding a ResultState and a message that can be passed through an Android Parcel.
 * writeToParcel and CREATOR must stay in step: both write and read the state name first, then the
 * message.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.ResultState

open class ResultStatusField(val state: ResultState, val message: String) : BaseField("ResultState"), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by its name so createFromParcel can rebuild it with
        // ResultState.valueOf.
        dest.writeString(state.name)
        dest.writeString(message)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResultStatusField> = object: Parcelable.Creator<ResultStatusField> {
            override fun createFromParcel(parcel: Parcel): ResultStatusField {
                // valueOf throws IllegalArgumentException for a name that matches no ResultState
                // constant. Each !! throws if the string read back is null.
                return ResultStatusField(
                        ResultState.valueOf(parcel.readString()!!),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ResultStatusField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
