/*
 * One product's id, title, image reference and optional lowest price, mapped from JSON and
 * parcelled field by field in declaration order.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductSummary @JsonCreator constructor(
    @JsonProperty("ProductId") val productId: Long,
    @JsonProperty("Title") val title: String,
    @JsonProperty("PrimaryImage") val primaryImage: String,
    @JsonProperty("LowestPrice") val lowestPrice: Double? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(productId)
            writeString(title)
            writeString(primaryImage)
            // Parcel has no nullable double, so a flag int comes first: 0 means absent and nothing
            // follows, while 1 means a double follows. For example, a price of 12.5 is written as
            // 1 then 12.5.
            if (lowestPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lowestPrice)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSummary> {
            override fun createFromParcel(parcel: Parcel): ProductSummary =
                with(parcel) {
                    // Arguments are evaluated left to right, which matches the write order. The !!
                    // asserts the non-null title and image that writeToParcel stored.
                    ProductSummary(
                        readLong(),
                        readString()!!,
                        readString()!!,
                        if (readInt() == 0) null else readDouble()
                    )
                }

            override fun newArray(size: Int): Array<ProductSummary?> =
                arrayOfNulls(size)
        }
    }

}
