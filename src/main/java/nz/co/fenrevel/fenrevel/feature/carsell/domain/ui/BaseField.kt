/*
 * Base for sell-form rows, holding a display name and writing only that name to a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

open class BaseField(private val displayName: String) : Parcelable {
    /**
     * Reads the single string writeToParcel wrote; the !! throws if the parcel held a null there.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This creator always builds a plain BaseField, so each subclass needs its own CREATOR to come
     * back as its own type.
     */
    companion object CREATOR : Parcelable.Creator<BaseField> {
        override fun createFromParcel(parcel: Parcel): BaseField {
            return BaseField(parcel)
        }

        override fun newArray(size: Int): Array<BaseField?> {
            return arrayOfNulls(size)
        }
    }
}
