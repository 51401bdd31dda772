/*
 * Holds one listing offered by a seller, with its item and shipping prices and an AfterPay flag,
 * and makes it Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them: id, description, price, seller, flag, shipping.
 */
package nz.co.fenrevel.productdetails.sellers.domain

import android.os.Parcel
import android.os.Parcelable

data class InventoryItem(
    val listingId: Long,
    val listingDescription: String?,
    val itemPrice: Double,
    val seller: Seller,
    val hasAfterPay: Boolean,
    val shippingPrice: Double
) : Parcelable {

    /**
     * The seller is read inline through Seller.CREATOR because writeToParcel writes it directly
     * with no class-name header, so readParcelable would misread the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        Seller.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(listingId)
        parcel.writeString(listingDescription)
        parcel.writeDouble(itemPrice)
        seller.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (hasAfterPay) 1 else 0)
        parcel.writeDouble(shippingPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryItem> {
        override fun createFromParcel(parcel: Parcel): InventoryItem {
            return InventoryItem(parcel)
        }

        override fun newArray(size: Int): Array<InventoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
