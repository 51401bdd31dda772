/*
 * Describes a decimal form input built from range metadata, holding its bounds, flags, error
 * state, current value and optional hint and description resources. It flattens into a Parcel
 * field by field and rebuilds through CREATOR, which must read in the exact order writeToParcel
 * writes. create is the usual entry point from metadata.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataDecimal

class DecimalInput(
    val decimalBounds: DecimalBounds,
    override val displayName: String,
    val isReadOnly: Boolean,
    private val isUnavailable: Boolean,
    val isRequired: Boolean,
    val isCurrency: Boolean,
    private val errorType: ErrorType?,
    val value: Double,
    val hintString: Int?,
    val descriptionString: Int?
) : BaseInputField(displayName, isReadOnly, isUnavailable, isRequired, errorType) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Bounds are written inline with no type marker, so the reader must call
        // DecimalBounds.CREATOR directly at this position.
        decimalBounds.writeToParcel(parcel, 0)
        parcel.writeString(displayName)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isUnavailable) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isCurrency) 1 else 0)
        // Optional values use a flag: 1 followed by the value, or a lone 0; for example a null
        // errorType writes just 0 and reads back as null.
        errorType?.let {
            parcel.writeInt(1)
            // Stored by enum name, so ErrorType.valueOf on read throws if that name matches no
            // constant.
            parcel.writeString(errorType.name)
        } ?: parcel.writeInt(0)
        parcel.writeDouble(value)

        hintString?.let {
            parcel.writeInt(1)
            parcel.writeInt(hintString)
        } ?: parcel.writeInt(0)

        descriptionString?.let {
            parcel.writeInt(1)
            parcel.writeInt(descriptionString)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecimalInput> = object : Parcelable.Creator<DecimalInput> {
            override fun createFromParcel(parcel: Parcel): DecimalInput {
                return DecimalInput(
                    DecimalBounds.CREATOR.createFromParcel(parcel) as DecimalBounds,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) ErrorType.valueOf(parcel.readString()!!) else null,
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<DecimalInput?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null value becomes 0.0, so the built input always holds a number; requireNotNull
         * throws IllegalArgumentException when the metadata has no display name.
         */
        fun create(metadata: RangeMetadataDecimal, errorType: ErrorType? = null, value: Double? = 0.0, isCurrency: Boolean, hint: Int? = null, description: Int? = null): DecimalInput {
            return DecimalInput(DecimalBounds(metadata.min, metadata.max, metadata.exception), requireNotNull(metadata.displayName), metadata.readOnly, metadata.unavailable, metadata.required, isCurrency, errorType, value ?: 0.0, hint, description)
        }
    }
}
