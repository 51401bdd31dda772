/*
 * Holds a shipping personalisation result that Jackson builds from JSON keys such as "IsDefault"
 * and "LocationFromPostCode", and lets it travel between Android components as a Parcel. Since a
 * Parcel carries no field names, writeToParcel and CREATOR.createFromParcel must handle the same
 * values in the same order: the default flag, then the optional enum, then the two strings.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class ShippingPersonalisation @JsonCreator constructor(
    @JsonProperty("IsDefault") @field:JsonProperty("IsDefault") val isDefault: Boolean = false,
    @JsonProperty("EligibilityForDefaultEnum") @field:JsonProperty("EligibilityForDefaultEnum") val eligibilityForDefaultEnum: EligibilityForDefaultEnum?,
    @JsonProperty("EligibilityForDefaultDescription") @field:JsonProperty("EligibilityForDefaultDescription") val eligibilityForDefaultDescription: String?,
    @JsonProperty("LocationFromPostCode") @field:JsonProperty("LocationFromPostCode") val locationFromPostCode: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isDefault) 1 else 0)
        // A 0/1 marker comes before the enum so that null survives the round trip, and the enum is
        // stored by its constant name.
        if (eligibilityForDefaultEnum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(eligibilityForDefaultEnum.name)
        }
        dest.writeString(eligibilityForDefaultDescription)
        dest.writeString(locationFromPostCode)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ShippingPersonalisation> = object : Parcelable.Creator<ShippingPersonalisation> {
            override fun createFromParcel(source: Parcel) = ShippingPersonalisation(
                source.readInt() != 0,
                if (source.readInt() != 0) {
                    // The !! relies on the writer having put a name after marker 1, and valueOf
                    // throws IllegalArgumentException if that name is not a constant of
                    // EligibilityForDefaultEnum.
                    EligibilityForDefaultEnum.valueOf(source.readString()!!)
                } else {
                    null
                },
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ShippingPersonalisation>(size)
        }
    }
}
