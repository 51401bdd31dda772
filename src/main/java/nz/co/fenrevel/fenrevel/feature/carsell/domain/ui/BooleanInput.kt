/*
 * Boolean input row whose value is fixed at construction; it repeats BaseInputField's flags and
 * writes them itself, followed by the value. Its parcel layout has no error marker, so an error
 * set on an instance is not written and a restored BooleanInput always has a null error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class BooleanInput(
    override val displayName: String,
    val isReadOnly: Boolean,
    private val isUnavailable: Boolean,
    private val isRequired: Boolean,
    val value: Boolean
) :
    BaseInputField(displayName, isReadOnly, isUnavailable, isRequired), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isUnavailable) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (value) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BooleanInput> {
        /**
         * Reads the five values in writeToParcel's order: name, three flags, then value; any
         * non-zero int counts as true.
         */
        override fun createFromParcel(parcel: Parcel) =
            BooleanInput(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<BooleanInput?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds an input from metadata: the display name must be non-null or the !! throws, and
         * the three flags are copied as they stand.
         */
        fun create(metadata: MetadataBase, value: Boolean): BooleanInput {
            return BooleanInput(
                metadata.displayName!!,
                metadata.readOnly,
                metadata.unavailable,
                metadata.required,
                value
            )
        }
    }
}
