/*
 * Carries the inputs for a shipping-cost calculation: box type, the three dimensions, signature
 * and rural flags, and three numeric option codes. Jackson binds them from JSON through the
 * annotated constructor, and Android Parcel moves them between components. Every field is
 * nullable. writeToParcel therefore prefixes each value with a presence flag, and the nested
 * Creator reads the same flags and values back in the same order.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so a key missing from the JSON stays null rather than taking a
 * zero or false value.
 */
@Instrumented
data class ShippingCalculatorInputs @JsonCreator constructor(
    @JsonProperty("IsBoxType") @field:JsonProperty("IsBoxType") val isBoxType: Boolean? = null,
    @JsonProperty("Width") @field:JsonProperty("Width") val width: Double? = null,
    @JsonProperty("Height") @field:JsonProperty("Height") val height: Double? = null,
    @JsonProperty("Depth") @field:JsonProperty("Depth") val depth: Double? = null,
    @JsonProperty("isSignatureRequired") @field:JsonProperty("isSignatureRequired") val isSignatureRequired: Boolean? = null,
    @JsonProperty("IsRural") @field:JsonProperty("IsRural") val isRural: Boolean? = null,
    @JsonProperty("PackagingOption") @field:JsonProperty("PackagingOption") val packagingOption: Long? = null,
    @JsonProperty("WeightOption") @field:JsonProperty("WeightOption") val weightOption: Long? = null,
    @JsonProperty("FilterOption") @field:JsonProperty("FilterOption") val filterOption: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All nine fields use the same flag-then-value layout, and the order here must stay identical
     * to createFromParcel, or every later field would be read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable booleans have three states. Null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1, so readers must check the flag before reading the value.
        if (isBoxType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isBoxType) 1 else 0))
        }
        // A width of 12.5 is written as int 1 followed by double 12.5. A null width writes only
        // int 0, and no double follows it.
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(height)
        }
        if (depth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(depth)
        }
        if (isSignatureRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isSignatureRequired) 1 else 0))
        }
        if (isRural == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isRural) 1 else 0))
        }
        // The three option codes are Longs, so they are written with writeLong and must be read
        // back with readLong to consume the matching eight bytes.
        if (packagingOption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(packagingOption)
        }
        if (weightOption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(weightOption)
        }
        if (filterOption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(filterOption)
        }
    }

    class Creator : Parcelable.Creator<ShippingCalculatorInputs> {
        /**
         * Named arguments are evaluated in source order, so each flag is read before its value.
         * When a flag is 0, the value read is skipped, which matches the missing value on the
         * writing side.
         */
        override fun createFromParcel(parcel: Parcel): ShippingCalculatorInputs {
            return ShippingCalculatorInputs(
                isBoxType = if (parcel.readInt() == 0) null else (parcel.readInt()) != 0,
                width = if (parcel.readInt() == 0) null else parcel.readDouble(),
                height = if (parcel.readInt() == 0) null else parcel.readDouble(),
                depth = if (parcel.readInt() == 0) null else parcel.readDouble(),
                isSignatureRequired = if (parcel.readInt() == 0) null else (parcel.readInt()) != 0,
                isRural = if (parcel.readInt() == 0) null else (parcel.readInt()) != 0,
                packagingOption = if (parcel.readInt() == 0) null else parcel.readLong(),
                weightOption = if (parcel.readInt() == 0) null else parcel.readLong(),
                filterOption = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<ShippingCalculatorInputs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingCalculatorInputs> = Creator()
    }
}
