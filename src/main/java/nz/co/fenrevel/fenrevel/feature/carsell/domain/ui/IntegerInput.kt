/*
 * Describes an integer form input built from Int32 range metadata, holding bounds, flags, an
 * optional error, an optional value and an optional hint resource. writeToParcel and CREATOR must
 * keep the same field order, since the Parcel stores no field names. create is the usual path from
 * metadata.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataInt32

class IntegerInput(
    val integerBounds: IntegerBounds,
    override val displayName: String,
    val isReadOnly: Boolean,
    private val isUnavailable: Boolean,
    val isRequired: Boolean,
    private val errorType: ErrorType?,
    val value: Int?,
    val hintRes: Int?

) : BaseInputField(displayName, isReadOnly, isUnavailable, isRequired, errorType) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Bounds go inline with no type marker, so the reader calls IntegerBounds.CREATOR directly
        // at this position.
        integerBounds.writeToParcel(parcel, 0)
        parcel.writeString(displayName)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isUnavailable) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        errorType?.let {
            parcel.writeInt(1)
            // Stored by name; ErrorType.valueOf throws on a name that matches no constant.
            parcel.writeString(errorType.name)
        } ?: parcel.writeInt(0)
        // The value is nullable here, so an empty input is written as a lone 0 and read back as
        // null, while a value of 0 writes 1 then 0.
        value?.let {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } ?: parcel.writeInt(0)

        hintRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(hintRes)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntegerInput> = object : Parcelable.Creator<IntegerInput> {
            override fun createFromParcel(parcel: Parcel): IntegerInput {
                return IntegerInput(
                    IntegerBounds.CREATOR.createFromParcel(parcel) as IntegerBounds,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) ErrorType.valueOf(parcel.readString()!!) else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<IntegerInput?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * value has no default and passes through unchanged, null included; requireNotNull throws
         * IllegalArgumentException when the metadata has no display name.
         */
        fun create(metadata: RangeMetadataInt32, errorType: ErrorType? = null, value: Int?, hint: Int? = null): IntegerInput {
            return IntegerInput(IntegerBounds(metadata.min, metadata.max, metadata.exception), requireNotNull(metadata.displayName), metadata.readOnly, metadata.unavailable, metadata.required, errorType, value, hint)
        }
    }
}
