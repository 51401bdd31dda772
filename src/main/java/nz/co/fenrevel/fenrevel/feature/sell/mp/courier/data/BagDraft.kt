/*
 * Holds the bag choices of a courier draft in one value that can travel three ways. Jackson uses
 * the capitalised JsonProperty keys. kotlinx.serialization, as used by the draft DataStore, uses
 * the Kotlin property names. Android parcels use the hand-written writeToParcel and CREATOR pair.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Two keys differ in meaning as well as case: isTermsAgreed maps to "IsTermsApproved" and
 * bagDisplayDetails to "BagDetails".
 */
@Serializable
data class BagDraft @JsonCreator constructor(
    @JsonProperty("IsRural")
    val isRural: Boolean = false,
    @JsonProperty("IsTermsApproved")
    val isTermsAgreed: Boolean = false,
    @JsonProperty("PackagingOption")
    val packagingOption: Long = -1,
    @JsonProperty("WeightOption")
    val weightOption: Long = -1,
    @JsonProperty("BagDetails")
    val bagDisplayDetails: String? = ""
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Fields must be written in exactly the order createFromParcel reads them. Booleans go out as
     * 1 or 0 and come back true for any nonzero int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRural) 1 else 0)
        dest.writeInt(if (isTermsAgreed) 1 else 0)
        dest.writeLong(packagingOption)
        dest.writeLong(weightOption)
        // A null string survives the round trip, since readString returns null for it.
        dest.writeString(bagDisplayDetails)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BagDraft> {
            override fun createFromParcel(parcel: Parcel) = BagDraft(
                isRural = parcel.readInt() != 0,
                isTermsAgreed = parcel.readInt() != 0,
                packagingOption = parcel.readLong(),
                weightOption = parcel.readLong(),
                bagDisplayDetails = parcel.readString()
            )

            override fun newArray(size: Int): Array<BagDraft?> = arrayOfNulls(size)
        }

        /**
         * Data-class equality makes any all-default BagDraft equal to None.
         */
        val None = BagDraft()
    }
}
