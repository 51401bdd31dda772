/*
 * Collects a job seeker's work preferences as read from JSON and passes them between components
 * through a hand-written Parcelable format. Nullable scalars use a 0/1 presence int. Lists add a
 * size after the marker and then their elements; locations and next roles are written inline by
 * their own writeToParcel and read back through their CREATOR. payType is non-null and travels as
 * its constant name, and the CREATOR reads everything in the same sequence, relying on named
 * arguments being evaluated in the order written.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What work a job seeker looks for: industries, kinds of work, pay, notice, where, and next roles.
 */
@Instrumented
data class WorkPreference @JsonCreator constructor(
    @JsonProperty("Industries") val industries: List<Int>?,
    @JsonProperty("FullTime") val fullTime: Boolean?,
    @JsonProperty("PartTime") val partTime: Boolean?,
    @JsonProperty("Contract") val contract: Boolean?,
    @JsonProperty("Permanent") val permanent: Boolean?,
    @JsonProperty("PayType") val payType: PayType,
    @JsonProperty("PayAmount") val payAmount: Int?,
    @JsonProperty("WeeksNotice") val weeksNotice: Int?,
    @JsonProperty("RightToWork") val rightToWork: Boolean?,
    @JsonProperty("Locations") val locations: List<WorkLocation>?,
    @JsonProperty("NextRoleTitles") val nextRoleTitles: List<WorkNextRole>? = null,
    @JsonProperty("OpenToAnything") val openToAnything: Boolean? = null
) : Parcelable {
    /**
     * Leaves every nullable field null and sets payType to PayType.UNKNOWN because payType cannot
     * be null; the two trailing fields keep their defaults.
     */
    constructor() : this(null, null, null, null, null, PayType.UNKNOWN, null, null, null, null)

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, industries [4, 9] writes 1, 2, 4, 9, while null writes a single 0; an empty
        // list writes 1, 0 and comes back empty, not null.
        if (industries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(industries.size)
            industries.forEach { item -> dest.writeInt(item) }
        }
        if (fullTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (fullTime) 1 else 0)
        }
        if (partTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (partTime) 1 else 0)
        }
        if (contract == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (contract) 1 else 0)
        }
        if (permanent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (permanent) 1 else 0)
        }
        // payType needs no marker because it cannot be null. It is written by name and read with
        // valueOf, which throws on a name that matches no constant.
        dest.writeString(payType.name)
        if (payAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(payAmount)
        }
        if (weeksNotice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weeksNotice)
        }
        if (rightToWork == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (rightToWork) 1 else 0)
        }
        if (locations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locations.size)
            // Each location is written with no wrapper or class name, so the reader must call
            // WorkLocation.CREATOR directly for exactly size items; any change to WorkLocation's
            // format shifts every field after this one.
            locations.forEach { item -> item.writeToParcel(dest, flags) }
        }
        if (nextRoleTitles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextRoleTitles.size)
            nextRoleTitles.forEach { item -> item.writeToParcel(dest, flags) }
        }
        if (openToAnything == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (openToAnything) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkPreference> = object : Parcelable.Creator<WorkPreference> {
            override fun createFromParcel(parcel: Parcel) = WorkPreference(
                industries = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
                fullTime = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                partTime = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                contract = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                permanent = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                payType = PayType.valueOf(parcel.readString()!!),
                payAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                weeksNotice = if (parcel.readInt() == 0) null else parcel.readInt(),
                rightToWork = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                locations = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkLocation.CREATOR.createFromParcel(parcel) },
                nextRoleTitles = if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkNextRole.CREATOR.createFromParcel(parcel) },
                openToAnything = if (parcel.readInt() == 0) null else parcel.readInt() == 1
            )

            // Returns a sized array of nulls for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<WorkPreference>(size)
        }
    }
}
