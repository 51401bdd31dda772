/*
 * Holds a job profile's basic details and parcels them by hand. It nests a PhoneNumber, a
 * JobLocation and a list of ActionLink by calling their own writeToParcel and CREATOR directly
 * rather than writeParcelable. Since no class name goes into the parcel for these, each nested
 * type's CREATOR must read exactly what its writeToParcel wrote. CREATOR's named arguments are
 * evaluated top to bottom, so they must follow the order in which writeToParcel writes.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The basics of a job profile: names, contact details, summary and where the member is.
 */
@Instrumented
data class JobProfileBasics @JsonCreator constructor(
    @JsonProperty("Key") val key: String,
    @JsonProperty("Name") val name: String,
    @JsonProperty("FirstName") val firstName: String,
    @JsonProperty("LastName") val lastName: String,
    @JsonProperty("Label") val label: String?,
    @JsonProperty("Email") val email: String,
    @JsonProperty("Phone") val phone: PhoneNumber?,
    @JsonProperty("Website") val website: String?,
    @JsonProperty("Summary") val summary: String?,
    @JsonProperty("Picture") val picture: String?,
    @JsonProperty("Location") val location: JobLocation,
    @JsonProperty("Links") val links: List<ActionLink>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Nullable strings need no marker, because writeString accepts null and readString returns
        // it. The non-null strings are read back with !!.
        dest.writeString(label)
        dest.writeString(email)
        if (phone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            phone.writeToParcel(dest, flags)
        }
        dest.writeString(website)
        dest.writeString(summary)
        dest.writeString(picture)
        // location is non-null, so it is written with no marker and read straight through
        // JobLocation.CREATOR.
        location.writeToParcel(dest, flags)
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes after the marker. Two links give 1, 2, then each link's fields; an
            // empty list gives 1, 0 and reads back as an empty list, not null.
            dest.writeInt(links.size)
            links.forEach { item -> item.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileBasics> = object : Parcelable.Creator<JobProfileBasics> {
            override fun createFromParcel(parcel: Parcel) = JobProfileBasics(
                key = parcel.readString()!!,
                name = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                label = parcel.readString(),
                email = parcel.readString()!!,
                phone = if (parcel.readInt() == 0) null else PhoneNumber.CREATOR.createFromParcel(parcel),
                website = parcel.readString(),
                summary = parcel.readString(),
                picture = parcel.readString(),
                location = JobLocation.CREATOR.createFromParcel(parcel),
                links = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ActionLink.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<JobProfileBasics>(size)
        }
    }
}
