/*
 * Builds a text input from string field metadata plus a current value, an optional error and an
 * optional helper text resource, and moves it through a Parcel. create copies the limits and flags
 * from the metadata. writeToParcel and createFromParcel must handle the same fields in the same
 * order, with each nullable value preceded by a 1 or 0 presence flag.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata

@Suppress("unused")
class TextInput(
    val maxLength: Int,
    override val displayName: String,
    val isReadOnly: Boolean,
    private val isUnavailable: Boolean,
    val isRequired: Boolean,
    private val errorType: ErrorType?,
    val value: String,
    val helperText: Int?
) : BaseInputField(displayName, isReadOnly, isUnavailable, isRequired, errorType), Parcelable {

    companion object {
        /**
         * displayName goes through requireNotNull, so metadata without a display name throws
         * IllegalArgumentException instead of building an input.
         */
        fun create(
            metadata: StringFieldMetadata,
            errorType: ErrorType? = null,
            value: String,
            helperText: Int? = null
        ) =
            TextInput(
                maxLength = metadata.maxLength,
                displayName = requireNotNull(metadata.displayName),
                isReadOnly = metadata.readOnly,
                isUnavailable = metadata.unavailable,
                isRequired = metadata.required,
                errorType = errorType,
                value = value,
                helperText = helperText
            )

        @JvmField
        val CREATOR: Parcelable.Creator<TextInput> = object : Parcelable.Creator<TextInput> {
            // Booleans come back true for any non-zero int, and the error enum is rebuilt by name
            // with valueOf, which throws if no ErrorType constant has that name.
            override fun createFromParcel(source: Parcel): TextInput =
                TextInput(
                    maxLength = source.readInt(),
                    displayName = source.readString()!!,
                    isReadOnly = source.readInt() != 0,
                    isUnavailable = source.readInt() != 0,
                    isRequired = source.readInt() != 0,
                    errorType = if (source.readInt() != 0)
                        ErrorType.valueOf(source.readString()!!)
                    else null,
                    value = source.readString()!!,
                    helperText = if (source.readInt() != 0)
                        source.readInt()
                    else null
                )

            override fun newArray(size: Int): Array<TextInput?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxLength)
        dest.writeString(displayName)
        dest.writeInt(if (isReadOnly) 1 else 0)
        dest.writeInt(if (isUnavailable) 1 else 0)
        dest.writeInt(if (isRequired) 1 else 0)
        // A null errorType writes only 0, otherwise 1 and then the constant name, so an error with
        // no helper text writes 1, the name, the value string and then 0.
        errorType.takeIf { it != null }?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(value)
        helperText.takeIf { it != null }?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}
