/*
 * Describes a certificate or licence a job seeker holds, built by Jackson from its JSON properties
 * and carried as a Parcelable. Each nullable Int and the nullable Boolean are written as a 0/1
 * marker followed, only when present, by the value; strings are written directly, since
 * writeString keeps null. CREATOR reads the fields back in the same order through named
 * constructor arguments.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A certificate or licence a job seeker holds, optionally with its document.
 */
@Instrumented
data class Certificate @JsonCreator constructor(
    @JsonProperty("CertificateId") val certificateId: Int?,
    @JsonProperty("CertificateTypeName") val certificateTypeName: String? = null,
    @JsonProperty("CertificateTypeId") val certificateTypeId: Int? = null,
    @JsonProperty("Issuer") @field:JsonProperty("Issuer") val issuer: String? = null,
    @JsonProperty("IssueMonth") @field:JsonProperty("IssueMonth") val issueMonth: Int? = null,
    @JsonProperty("IssueYear") @field:JsonProperty("IssueYear") val issueYear: Int? = null,
    @JsonProperty("ExpiryMonth") val expiryMonth: Int? = null,
    @JsonProperty("ExpiryYear") val expiryYear: Int? = null,
    @JsonProperty("IsCurrent") @field:JsonProperty("IsCurrent") val isCurrent: Boolean? = null,
    @JsonProperty("ResourceId") val resourceId: Int? = null,
    @JsonProperty("ResourceFileName") val resourceFileName: String? = null
) : Parcelable {

    /**
     * Returns 0 because only ints and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A certificateId of 42 is written as 1 then 42, and null as the single int 0, so the
        // reader must check the marker before it reads a value.
        if (certificateId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(certificateId)
        }
        dest.writeString(certificateTypeName)
        if (certificateTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(certificateTypeId)
        }
        dest.writeString(issuer)
        if (issueMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(issueMonth)
        }
        if (issueYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(issueYear)
        }
        if (expiryMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiryMonth)
        }
        if (expiryYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiryYear)
        }
        if (isCurrent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // false is written as 1 then 0, and null as 0 alone; the marker is what keeps false
            // and null apart.
            dest.writeInt(if (isCurrent) 1 else 0)
        }
        if (resourceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resourceId)
        }
        dest.writeString(resourceFileName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Certificate> = object : Parcelable.Creator<Certificate> {
            // Kotlin evaluates the arguments in the order written here, so each marker is read
            // before its value and the fields follow the order of writeToParcel; reordering these
            // lines changes the read order. Any marker other than 0 counts as present, and
            // isCurrent is true only for a stored 1.
            override fun createFromParcel(parcel: Parcel) = Certificate(
                certificateId = if (parcel.readInt() == 0) null else parcel.readInt(),
                certificateTypeName = parcel.readString(),
                certificateTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                issuer = parcel.readString(),
                issueMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                issueYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                expiryMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                expiryYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                isCurrent = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                resourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                resourceFileName = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Certificate>(size)
        }
    }
}
