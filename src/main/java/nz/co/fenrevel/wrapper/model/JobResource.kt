/*
 * Holds one document entry of a job profile, which Jackson builds from the API's capitalised JSON
 * keys and which is copied by hand through an Android Parcel. writeToParcel and CREATOR must stay
 * in step field by field: a presence marker and then the id, the key, and then both enums by
 * constant name.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A document (e.g. a CV) attached to a job profile.
 */
@Instrumented
data class JobResource @JsonCreator constructor(
    @JsonProperty("ResourceId") val resourceId: Int? = null,
    @JsonProperty("ResourceKey") val resourceKey: String?,
    @JsonProperty("Type") val type: JobResourceType,
    @JsonProperty("Location") val location: JobResourceLocation
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the marker 0, so the reader must not read a second int. For
        // example, id 42 writes 1 and then 42.
        if (resourceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resourceId)
        }
        dest.writeString(resourceKey)
        dest.writeString(type.name)
        dest.writeString(location.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobResource> = object : Parcelable.Creator<JobResource> {
            // Named arguments are evaluated in the order they are written here, and that order
            // must follow the write order. valueOf throws if the parcel holds a name that no
            // constant has.
            override fun createFromParcel(parcel: Parcel) = JobResource(
                resourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                resourceKey = parcel.readString(),
                type = JobResourceType.valueOf(parcel.readString()!!),
                location = JobResourceLocation.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<JobResource>(size)
        }
    }
}
