/*
 * Holds one promotion read by Jackson from a JSON object keyed by the capitalized property names,
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens the fields
 * in declaration order, and Creator.createFromParcel rebuilds them by reading in exactly that
 * order, so the two must change together. Nullable numbers travel as an int presence flag followed
 * by the value only when present. Strings rely on Parcel's own null handling.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Promotions that a customer can apply to their sale.
 */
@Instrumented
data class Promotion @JsonCreator constructor(

        /**
         * The id of the promotion.
         */
        @field:JsonProperty("Id") @param:JsonProperty("Id") val id: Int,

        @field:JsonProperty("Name") @param:JsonProperty("Name") val name: String? = null,

        /**
         * The human readable text describing the promotion.
         */
        @field:JsonProperty("Description") @param:JsonProperty("Description") val description: String? = null,

        /**
         *  Additional human readable descriptive text.
         */
        @field:JsonProperty("LongDescription") @param:JsonProperty("LongDescription") val longDescription: String? = null,


        /**
         * The price of the promotion.
         */
        @field:JsonProperty("Price") @param:JsonProperty("Price") val price: Double = 0.0,

        @field:JsonProperty("Recommended") @param:JsonProperty("Recommended") val recommended: Boolean = false,


        /**
         * The original price of the promotion.
         */
        @field:JsonProperty("OriginalPrice") @param:JsonProperty("OriginalPrice") val originalPrice: Double? = null,

        /**
         * The minimum photo count of the promotion.
         */
        @field:JsonProperty("MinimumPhotoCount") @param:JsonProperty("MinimumPhotoCount")
        val minimumPhotoCount: Int? = 0,


        /**
         * The fee for being good for two relists.
         */
        @field:JsonProperty("GoodFor2RelistsFee") @param:JsonProperty("GoodFor2RelistsFee")
        val goodFor2RelistsFee: Double? = 0.0

) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(longDescription)
        dest.writeDouble(price)
        // Parcel has no boolean write here, so the flag is stored as an int: 1 for true and 0 for
        // false. createFromParcel treats any non-zero value as true.
        dest.writeInt(if (recommended) 1 else 0)

        // A 0 flag alone marks null, and a 1 flag is followed by the value. For an originalPrice
        // of 12.5 the parcel gets 1 then 12.5; for null it gets just 0.
        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(originalPrice)
        }

        // minimumPhotoCount defaults to 0 rather than null, so a promotion built without it writes
        // 1 then 0 here, not a lone 0.
        if (minimumPhotoCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minimumPhotoCount)
        }

        if (goodFor2RelistsFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(goodFor2RelistsFee)
        }
    }

    class Creator : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            // Arguments are read positionally in writeToParcel's sequence. Each inline readInt()
            // consumes a presence flag before the optional value is read, so the order of these
            // expressions is significant.
            return Promotion(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())
        }
        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = Creator()
    }
}
