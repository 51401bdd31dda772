/*
 * Holds an agent's member id and full name, both nullable, read from JSON and parcelled by hand in
 * that order.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An agent named as a contact on a listing a member sells.
 */
@Instrumented
data class AgentContact @JsonCreator constructor(
    @JsonProperty("MemberId") val memberId: Int?,
    @JsonProperty("FullName") val fullName: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Int id cannot carry null in the parcel, so a 0 or 1 marker comes first and the id
        // follows only a 1.
        if (memberId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberId)
        }
        // No marker here: Parcel.writeString accepts null and readString gives null back, so the
        // name round-trips on its own.
        dest.writeString(fullName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentContact> = object : Parcelable.Creator<AgentContact> {
            override fun createFromParcel(parcel: Parcel) = AgentContact(
                memberId = if (parcel.readInt() == 0) null else parcel.readInt(),
                fullName = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AgentContact>(size)
        }
    }
}
