/*
 * Carries the suggested-price range label and chip texts as a Parcelable, so the view can cache
 * them across recreation.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices

import android.os.Parcel
import android.os.Parcelable

data class SuggestedPrices(
    val range: String,
    val prices: Array<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order (range, then array) must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(range)
        parcel.writeStringArray(prices)
    }

    /**
     * Overridden because a data class compares arrays by identity; this compares them by content,
     * and hashCode matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SuggestedPrices

        if (range != other.range) return false
        if (!prices.contentEquals(other.prices)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + prices.contentHashCode()
        return result
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuggestedPrices> {
            override fun createFromParcel(parcel: Parcel) = SuggestedPrices(
                parcel.readString()!!,
                parcel.createStringArray()!!
            )

            override fun newArray(size: Int): Array<SuggestedPrices?> = arrayOfNulls(size)
        }
    }
}
