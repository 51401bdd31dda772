/*
 * Holds one buyer fee tier that Jackson builds from JSON through the annotated constructor, with
 * every field nullable, and passes it between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel mirror each other. Each field is preceded by a 0 or 1 presence
 * flag, and both methods handle the fields in constructor order. Adding, removing or reordering a
 * field means changing both methods the same way.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyerFeeTier @JsonCreator constructor(
    @param:JsonProperty("TierId") @field:JsonProperty("TierId") private val tierId: Int?,
    @param:JsonProperty("BuyerFeeFlat") @field:JsonProperty("BuyerFeeFlat") val buyerFeeFlat: Double?,
    @param:JsonProperty("BuyerFeePercentage") @field:JsonProperty("BuyerFeePercentage") val buyerFeePercentage: Int?,
    @param:JsonProperty("From") @field:JsonProperty("From") val from: Double?,
    @param:JsonProperty("To") @field:JsonProperty("To") val to: Double?,
    @param:JsonProperty("FeeType") @field:JsonProperty("FeeType") val feeType: Int?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A null field writes only its 0 flag and no value. For example, tierId null and buyerFeeFlat
     * 2.5 produce the int 0, then the int 1, then the double 2.5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tierId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tierId)
        }
        if (buyerFeeFlat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(buyerFeeFlat)
        }
        if (buyerFeePercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buyerFeePercentage)
        }
        if (from == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(from)
        }
        if (to == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(to)
        }
        if (feeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feeType)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuyerFeeTier> {
            // Kotlin evaluates the arguments left to right, so each flag is read just before its
            // value, matching the write order. A 0 flag skips the value read and passes null.
            override fun createFromParcel(parcel: Parcel) = BuyerFeeTier(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            // newArray returns an array of nulls of the requested size, which the framework fills
            // with objects it reads.
            override fun newArray(size: Int) = arrayOfNulls<BuyerFeeTier>(size)
        }
    }
}
