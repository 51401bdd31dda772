/*
 * Carries a profile's name, contact details, location, visibility and a validity flag so Android
 * can parcel it between components. writeToParcel writes the six fields in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must change together.
 */
package nz.co.fenrevel.jobs.feature.home.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.profile.data.ProfileVisibility

data class JobsHomeProfilePersonalDetails(
    val name: String,
    val email: String,
    val phone: String,
    val location: String,
    val visibility: ProfileVisibility,
    val basicsValid: Boolean
) : Parcelable {
    /**
     * Each !! throws if a string was written as null. Visibility is restored by enum name, so
     * renaming a ProfileVisibility constant breaks reading values parcelled under the old name;
     * any nonzero int reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ProfileVisibility.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(location)
        parcel.writeString(visibility.name)
        parcel.writeInt(if (basicsValid) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobsHomeProfilePersonalDetails> {
            override fun createFromParcel(parcel: Parcel): JobsHomeProfilePersonalDetails {
                return JobsHomeProfilePersonalDetails(parcel)
            }

            override fun newArray(size: Int): Array<JobsHomeProfilePersonalDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
