/*
 * Holds product details that Jackson reads from JSON through the annotated constructor and that
 * Android components pass as a Parcelable. writeToParcel and Creator.createFromParcel must stay in
 * lockstep, because every field is written and read in the same order. The options list is framed
 * as a count followed by each option's own parcel body.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.product.options.ProductOption
import kotlinx.parcelize.parcelableCreator

data class ProductInformation @JsonCreator constructor(
        @JsonProperty("ProductId") val productId: Long,
        @JsonProperty("Title") val title: String,
        @JsonProperty("Description") val description: String,
        @JsonProperty("PrimaryImage") val primaryImage: String? = null,
        @JsonProperty("ImageList") val imageList: List<String>,
        @JsonProperty("Options") val productOptions: List<ProductOption>,
        @JsonProperty("Descriptions") val descriptions: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(productId)
            writeString(title)
            writeString(description)
            writeString(primaryImage)
            writeStringList(imageList)
            // The count goes first so the reader knows how many option bodies follow. With two
            // options this writes 2 and then two bodies, and the reader sizes its list to 2.
            writeInt(productOptions.size)
            productOptions.forEach {
                it.writeToParcel(this, flags)
            }
            writeStringList(descriptions)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInformation> = Creator()
    }

    class Creator : Parcelable.Creator<ProductInformation> {
        override fun createFromParcel(parcel: Parcel): ProductInformation {
            val productId = parcel.readLong()
            // The !! holds because the writer only takes title and description from non-null
            // fields. primaryImage stays nullable.
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val primaryImage = parcel.readString()
            val imageList: MutableList<String> = parcel.createStringArrayList()!!
            val productOptionsSize = parcel.readInt()
            val productOptions: ArrayList<ProductOption> = ArrayList(productOptionsSize)
            repeat(productOptionsSize) {
                // Each option is rebuilt by the creator that parcelableCreator finds. It must read
                // exactly what ProductOption.writeToParcel wrote, or the descriptions read after
                // it starts at the wrong position.
                productOptions.add(parcelableCreator<ProductOption>().createFromParcel(parcel))
            }
            val descriptions: ArrayList<String> = parcel.createStringArrayList()!!
            return ProductInformation(productId, title, description, primaryImage, imageList, productOptions, descriptions)
        }

        override fun newArray(size: Int): Array<ProductInformation?> {
            return arrayOfNulls(size)
        }
    }
}
