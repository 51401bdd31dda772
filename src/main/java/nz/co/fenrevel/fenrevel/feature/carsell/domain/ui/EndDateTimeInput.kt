/*
 * Holds an end date and time input built from EndAtMetadata, with a heading resource, display name
 * and read-only, unavailable and required flags. It flattens to a Parcel and rebuilds through
 * CREATOR in the same field order; unlike the numeric inputs it passes no error type to
 * BaseInputField.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration.EndAtMetadata

open class EndDateTimeInput(
    val headingRes: Int,
    override val displayName: String,
    val isReadOnly: Boolean,
    private val isUnavailable: Boolean,
    private val isRequired: Boolean,
    val value: Date
) : BaseInputField(displayName, isReadOnly, isUnavailable, isRequired) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(headingRes)
        parcel.writeString(displayName)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isUnavailable) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        // The Date is written as a Serializable, so the reader casts readSerializable back to Date
        // and throws if that slot yields null or another type.
        parcel.writeSerializable(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EndDateTimeInput> = object : Parcelable.Creator<EndDateTimeInput> {
            override fun createFromParcel(parcel: Parcel): EndDateTimeInput {
                return EndDateTimeInput(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date)
            }

            override fun newArray(size: Int): Array<EndDateTimeInput?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * displayName!! throws when the metadata has no display name; the flags are copied
         * straight from the metadata.
         */
        fun create(headingRes: Int, metadata: EndAtMetadata, value: Date): EndDateTimeInput {
            return with(metadata) {
                EndDateTimeInput(
                    headingRes, displayName!!, readOnly, unavailable, required, value
                )
            }
        }
    }
}
