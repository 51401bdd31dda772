/*
 * Carries a product's id, title, description, images and option names with their values. It writes
 * these to a Parcel and reads them back in one fixed field order.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductState(
    private val id: Long,
    val productTitle: String,
    val productDescription: String,
    val descriptionList: List<String>,
    val mainImage: String?,
    private val imageUrls: List<String>,
    val options: Map<String, List<String>>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The options map goes last, as a count followed by each key and its list. For example,
     * {"Size": ["S","M"]} writes 1, then "Size", then ["S","M"].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(productTitle)
        parcel.writeString(productDescription)
        parcel.writeStringList(descriptionList)
        parcel.writeString(mainImage)
        parcel.writeStringList(imageUrls)
        // Option block
        parcel.writeInt(options.size) // Size of the map to read back in
        options.forEach {
            parcel.writeString(it.key)
            parcel.writeStringList(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductState> {
        override fun createFromParcel(parcel: Parcel): ProductState {
            // Title, description and both string lists are read with !!, so a null at any of those
            // positions throws; only mainImage may come back null.
            return ProductState(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                mutableMapOf<String, List<String>>().apply {
                    val size = parcel.readInt()
                    (0 until size).forEach {
                        this[parcel.readString()!!] = parcel.createStringArrayList()!!
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductState?> = arrayOfNulls(size)
    }
}
