/*
 * Holds one page of inventory items mapped from JSON by the Jackson-annotated constructor, and
 * copies it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must mirror each
 * other: four scalars, then an item count, then each item in ProductInventoryItem's own layout,
 * then the nullable string. Adding or reordering a field on one side only shifts every later read.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProductInventoryItems @JsonCreator constructor(
    @JsonProperty("TotalCount") val totalCount: Int,
    @JsonProperty("Page") val page: Int,
    @JsonProperty("PageSize") val pageSize: Int,
    @JsonProperty("OptionSetId") val optionSetId: Long,
    @JsonProperty("List") val inventoryItems: List<ProductInventoryItem>,
    @JsonProperty("Sqid") val sqid: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(totalCount)
            writeInt(page)
            writeInt(pageSize)
            writeLong(optionSetId)
            // The size goes first so the reader knows how many nested items to read. An empty list
            // writes just 0.
            writeInt(inventoryItems.size)
            inventoryItems.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(sqid)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductInventoryItems> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    val totalCount = readInt()
                    val page = readInt()
                    val pageSize = readInt()
                    val optionSetId = readLong()
                    val itemCount = readInt()
                    // Capacity is preallocated from the stored count. With a count of 3, three
                    // items are read in turn from the current parcel position.
                    val inventoryItems = ArrayList<ProductInventoryItem>(itemCount).apply {
                        repeat(itemCount) {
                            add(ProductInventoryItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // sqid is read last because it was written after the items. writeString and
                    // readString carry null through, so an absent value comes back as null.
                    val sqid = readString()
                    ProductInventoryItems(
                        totalCount,
                        page,
                        pageSize,
                        optionSetId,
                        inventoryItems,
                        sqid
                    )
                }

            override fun newArray(size: Int): Array<ProductInventoryItems?> =
                arrayOfNulls(size)
        }
    }
}
