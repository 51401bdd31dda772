/*
 * Holds a desired role's id, title, and creation and update dates, built from JSON or from a
 * Parcel. writeToParcel and the CREATOR share one order: id, title, createdAt, updated. Each
 * nullable id or date is prefixed by a presence int, and the title passes as a possibly null
 * string.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * A role a job seeker wants next.
 */
@Instrumented
data class WorkNextRole @JsonCreator constructor(
    @JsonProperty("NextRoleId") val nextRoleId: Int? = null,
    @JsonProperty("Title") val title: String?,
    @JsonProperty("CreatedAt") val createdAt: Date? = null,
    @JsonProperty("Updated") val updated: Date? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (nextRoleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextRoleId)
        }
        dest.writeString(title)
        if (createdAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Dates cross the parcel as their millisecond time since the epoch and are rebuilt
            // with Date(long), so the instant is kept exactly; a present date takes an int plus a
            // long.
            dest.writeLong(createdAt.time)
        }
        if (updated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updated.time)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkNextRole> = object : Parcelable.Creator<WorkNextRole> {
            // Arguments are evaluated in the order written, so this list must follow the write
            // order for the marker ints to line up.
            override fun createFromParcel(parcel: Parcel) = WorkNextRole(
                nextRoleId = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                createdAt = if (parcel.readInt() == 0) null else Date(parcel.readLong()),
                updated = if (parcel.readInt() == 0) null else Date(parcel.readLong())
            )

            override fun newArray(size: Int) = arrayOfNulls<WorkNextRole>(size)
        }
    }
}
