/*
 * A validation error from the viewing-tracker service that carries one optional message, read from
 * the JSON key Message. It can be parcelled, and its single nullable string is written and read
 * back as is, so a null message stays null.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ViewingTrackerValidationError @JsonCreator constructor(
    @param:JsonProperty("Message")
    val message: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewingTrackerValidationError> = object : Parcelable.Creator<ViewingTrackerValidationError> {
            override fun createFromParcel(source: Parcel): ViewingTrackerValidationError {
                // readString gives back null when null was written, matching the nullable field.
                return ViewingTrackerValidationError(source.readString())
            }

            override fun newArray(size: Int): Array<ViewingTrackerValidationError?> = arrayOfNulls(size)
        }
    }
}
