/*
 * Holds a ResultState with a message under the fixed name "ResultState", and parcels the state by
 * enum name followed by the message. The Parcel constructor reads them back in that order, and
 * valueOf throws if the stored name matches no ResultState constant.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.carsell.presentation.ResultState

open class ResultStatusField(val state: ResultState, val message: String) :
    BaseField("ResultState"), Parcelable {

    constructor(parcel: Parcel) : this(ResultState.valueOf(parcel.readString()), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state.name)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ResultStatusField> {
        override fun createFromParcel(parcel: Parcel): ResultStatusField {
            return ResultStatusField(parcel)
        }

        override fun newArray(size: Int): Array<ResultStatusField?> {
            return arrayOfNulls(size)
        }
    }
}
