/*
 * Holds one option set: its id, image URLs, a map from option name to value, and its inventory
 * item. It can be written to and read back from an Android Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem

data class OptionSetState(
    val optionSetId: Long,
    val imageUrls: List<String>,
    val optionMap: Map<String, String>,
    val inventoryItem: InventoryItem
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. A change in order on either
     * side breaks decoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createStringArrayList()!!,
        mutableMapOf<String, String>().apply {
            // Reads the entry count written first. For example, a count of 2 is followed by four
            // strings, each key before its value.
            repeat(parcel.readInt()) {
                put(parcel.readString()!!, parcel.readString()!!)
            }
        },
        parcel.readParcelable<InventoryItem>(OptionSetState::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(optionSetId)
        parcel.writeStringList(imageUrls)
        // The size goes before the entries so the reading constructor knows how many pairs to
        // read.
        parcel.writeInt(optionMap.size)
        optionMap.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeParcelable(inventoryItem, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionSetState> {
        override fun createFromParcel(parcel: Parcel): OptionSetState {
            return OptionSetState(parcel)
        }

        override fun newArray(size: Int): Array<OptionSetState?> {
            return arrayOfNulls(size)
        }
    }
}
