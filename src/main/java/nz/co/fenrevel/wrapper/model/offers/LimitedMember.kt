package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * Simplified representation of a member
 */
@Instrumented
data class LimitedMember @JsonCreator constructor(
        /**
         * Unique member identifier
         */
        @JsonProperty("MemberId") @field:JsonProperty("MemberId") val memberId: String,
        /**
         * The member's nickname
         */
        @JsonProperty("Nickname") @field:JsonProperty("Nickname") val nickname: String?,
        /**
         * The date the member joined
         */
        @JsonProperty("DateJoined") @field:JsonProperty("DateJoined") val dateJoined: Date,
        /**
         * Whether the member is an authenticated trader or not
         */
        @JsonProperty("IsAuthenticated") @field:JsonProperty("IsAuthenticated") val isAuthenticated: Boolean,
        /**
         * The number of feedback ratings for the member
         */
        @JsonProperty("FeedbackCount") @field:JsonProperty("FeedbackCount") val feedbackCount: Int,
        /**
         * The number of unique positive ratings for the member
         */
        @JsonProperty("UniquePositive") @field:JsonProperty("UniquePositive") val uniquePositive: Int,
        /**
         * The number of unique negative ratings for the member
         */
        @JsonProperty("UniqueNegative") @field:JsonProperty("UniqueNegative") val uniqueNegative: Int,
        /**
         * The name of the region that the member is in
         *
         * For example: Auckland
         */
        @JsonProperty("Region") @field:JsonProperty("Region") private val region: String?,
        /**
         * The URL to a photo of the member
         */
        @JsonProperty("Photo") @field:JsonProperty("Photo") val photo: String?,
        /**
         * The member's email address, if provided
         */
        @JsonProperty("Email") @field:JsonProperty("Email") val email: String? = null): Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so any added, removed or reordered field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(nickname)
        // The date travels as a Serializable and is cast back to Date on reading.
        dest.writeSerializable(dateJoined)
        // The flag is stored as an int; reading treats any nonzero value as true.
        dest.writeInt(if (isAuthenticated) 1 else 0)
        dest.writeInt(feedbackCount)
        dest.writeInt(uniquePositive)
        dest.writeInt(uniqueNegative)
        dest.writeString(region)
        dest.writeString(photo)
        dest.writeString(email)
    }

    @Instrumented
    class Creator: Parcelable.Creator<LimitedMember> {

        /**
         * The member id is read with !!, so a parcel whose first string is null throws rather than
         * building a member without an id.
         */
        override fun createFromParcel(parcel: Parcel): LimitedMember = LimitedMember(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LimitedMember>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitedMember> = Creator()
    }
}
