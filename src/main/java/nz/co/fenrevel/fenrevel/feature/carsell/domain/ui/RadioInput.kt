/*
 * Models a radio group input: an optional title int, a list of option identifiers each paired with
 * a boolean, and the display name, read-only, unavailable, required and error state given to
 * BaseInputField. create builds one from field metadata. writeToParcel and the Parcel constructor
 * move every value through a Parcel in one fixed order: title, options, name, three flags, then
 * error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.RadioInputIdentifier
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

open class RadioInput(
    open val title: Int?,
    private val optionList: List<Pair<RadioInputIdentifier, Boolean>>,
    override val displayName: String,
    private val isReadOnly: Boolean,
    private val isUnavailable: Boolean,
    private val isRequired: Boolean,
    error: ErrorType?
) : BaseInputField(displayName, isReadOnly, isUnavailable, isRequired, error), Parcelable {

    open fun getOptions() = optionList

    /**
     * The title and the error each sit behind a leading flag int, where non-zero means a value
     * follows, and the booleans are stored as 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.let {
            val list = mutableListOf<Pair<RadioInputIdentifier, Boolean>>()
            repeat(it.readInt()) {
                // Each option was written as a Serializable Pair, so it is read back whole and
                // cast to the expected pair type.
                list += parcel.readSerializable() as Pair<RadioInputIdentifier, Boolean>
            }
            list
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
            .let {
                if (it != 0) ErrorType.valueOf(parcel.readString())
                else null
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Options are written as a count and then one Serializable per pair; two options give 2
        // followed by two serialized pairs.
        parcel.writeInt(optionList.size)
        optionList.forEach {
            parcel.writeSerializable(it)
        }

        parcel.writeString(displayName)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        parcel.writeInt(if (isUnavailable) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)

        // The error is written by enum name after a 1 flag, or as a lone 0 when there is none.
        error?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    companion object {

        fun create(
            metadata: MetadataBase,
            title: Int?,
            options: List<Pair<RadioInputIdentifier, Boolean>>,
            error: ErrorType? = null
        ): RadioInput {
            // displayName!! throws if the metadata's display name is null; the three flags come
            // from the metadata's readOnly, unavailable and required values.
            return RadioInput(
                title, options, metadata.displayName!!, metadata.readOnly,
                metadata.unavailable, metadata.required, error
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RadioInput> = object : Parcelable.Creator<RadioInput> {
            override fun createFromParcel(parcel: Parcel): RadioInput {
                return RadioInput(parcel)
            }

            override fun newArray(size: Int): Array<RadioInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
