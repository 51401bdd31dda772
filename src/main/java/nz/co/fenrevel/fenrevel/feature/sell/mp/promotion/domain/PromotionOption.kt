/*
 * Holds one promotion choice with its prices, recommendation flag and minimum photo count, and
 * writes its own Parcelable form so it can be passed through Android parcels. writeToParcel and
 * createFromParcel must handle the same fields in the same order and types, or every later field
 * is misread. Booleans travel as an int, 1 or 0, read back as non-zero, and the nullable
 * originalPrice is sent as an int flag followed by the double only when it is present.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PromotionOption(
    val promotionId: Int,
    val name: String,
    val description: String,
    val longDescription: String?,
    val price: Double,
    val isRecommended: Boolean,
    val originalPrice: Double?,
    val minimumPhotos: Int,
    val goodFor2RelistsFee: Double,
) : Parcelable {

    @Suppress("MagicNumber")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(promotionId)
        dest.writeString(name)
        dest.writeString(description)
        // writeString accepts null, so the nullable longDescription needs no separate flag, unlike
        // originalPrice; on read, only name and description are forced non-null with !!.
        dest.writeString(longDescription)
        dest.writeDouble(price)
        dest.writeInt(if (isRecommended) 1 else 0)
        // Example: 12.5 is written as 1 then 12.5, and null as a single 0, so createFromParcel
        // reads the double only after it sees a non-zero flag.
        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(originalPrice)
        }
        dest.writeInt(minimumPhotos)
        dest.writeDouble(goodFor2RelistsFee)
    }

    override fun describeContents() = 0

    @Instrumented
    companion object CREATOR : Parcelable.Creator<PromotionOption> {
        @Suppress("MagicNumber")
        override fun createFromParcel(parcel: Parcel): PromotionOption {
            return PromotionOption(
                promotionId = parcel.readInt(),
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                longDescription = parcel.readString(),
                price = parcel.readDouble(),
                isRecommended = parcel.readInt() != 0,
                originalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                minimumPhotos = parcel.readInt(),
                goodFor2RelistsFee = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<PromotionOption?> {
            return arrayOfNulls(size)
        }
    }
}
