/*
 * Holds an open home's start and end, either of which may be null, read from JSON and parcelled by
 * hand: each date goes out as a presence int, then its epoch milliseconds, and CREATOR reads them
 * back in the same order.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * An open home of a property a member is listing.
 */
@Instrumented
data class OpenHome @JsonCreator constructor(
    @JsonProperty("Start") val start: Date?,
    @JsonProperty("End") val end: Date?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null date writes only 0, so no long follows it.
        if (start == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(start.time)
        }
        if (end == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(end.time)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenHome> = object : Parcelable.Creator<OpenHome> {
            // Reads each marker before its long, in write order; with start null and end set, the
            // parcel holds 0, 1, millis.
            override fun createFromParcel(parcel: Parcel) = OpenHome(
                start = if (parcel.readInt() == 0) null else Date(parcel.readLong()),
                end = if (parcel.readInt() == 0) null else Date(parcel.readLong())
            )

            override fun newArray(size: Int) = arrayOfNulls<OpenHome>(size)
        }
    }
}
