/*
 * Adds input state to BaseField: read-only, unavailable and required flags plus a validation
 * error. The error is the only var, so validation code can set or clear it on an existing field.
 * Parcelling writes the name, the three flags as ints, then a presence marker and the error's
 * name.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

open class BaseInputField(
    open val displayName: String,
    private val isReadOnly: Boolean = false,
    private val isUnavailable: Boolean = false,
    private val isRequired: Boolean = false,
    var error: ErrorType? = null
) :
    BaseField(displayName), Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; the fourth int is a presence
     * marker, and only when it is non-zero is the error name read and turned back into an
     * ErrorType with valueOf.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ErrorType.valueOf(parcel.readString()!!) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isUnavailable) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        // Example: error INVALID_YEAR writes 1 then the string INVALID_YEAR; a null error writes
        // just 0, so the reader skips the string.
        if (error != null) {
            parcel.writeInt(1)
            parcel.writeString(error!!.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseInputField> {
        override fun createFromParcel(parcel: Parcel): BaseInputField {
            return BaseInputField(parcel)
        }

        override fun newArray(size: Int): Array<BaseInputField?> {
            return arrayOfNulls(size)
        }
    }
}
