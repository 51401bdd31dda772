package nz.co.fenrevel.fenrevel.feature.beta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Cached result of the staff eligibility check.
 *
 * @param lastCheckedIsStaffTimestamp When it was last checked whether the user is staff.
 * @param lastCheckedIsStaffStatus If user is staff
 */
data class StaffEligibilityCheckData @JsonCreator constructor(
    @JsonProperty("LastCheckedIsStaffTimestamp") val lastCheckedIsStaffTimestamp: Long = 0,
    @JsonProperty("LastCheckedIsStaffStatus") val lastCheckedIsStaffStatus: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel has no boolean writer used here, so the status is stored as an int, 1 for true and 0
     * for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lastCheckedIsStaffTimestamp)
        dest.writeInt(if (lastCheckedIsStaffStatus) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaffEligibilityCheckData> {
            override fun createFromParcel(parcel: Parcel): StaffEligibilityCheckData {
                // Any nonzero int reads back as true, matching the 1 or 0 written above; the long
                // must still be read first.
                return StaffEligibilityCheckData(parcel.readLong(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<out StaffEligibilityCheckData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
