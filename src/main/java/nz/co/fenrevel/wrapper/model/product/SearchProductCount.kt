/*
 * Pairs a product id with a count, mapped from JSON and parcelled as a long followed by an int.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Search Product Count mapping class for Products.
 */
data class SearchProductCount @JsonCreator constructor(
    @JsonProperty("ProductId") val productId: Long,
    @JsonProperty("Count") val count: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(productId)
            writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchProductCount> {
            // Reads the long before the int, matching writeToParcel. Swapping the order in either
            // method would corrupt both values.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SearchProductCount(readLong(), readInt())
            }

            override fun newArray(size: Int): Array<SearchProductCount?> =
                arrayOfNulls(size)
        }
    }

}
