/*
 * Holds one seller's offer from an option set's inventory. Jackson reads it from JSON, and Android
 * components carry it as a Parcelable. The writer and Creator share a fixed field order: the
 * nullable shippingDetails is framed by an int flag, and the seller goes through writeParcelable,
 * so its class name travels with it.
 */
package nz.co.fenrevel.wrapper.model.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.ShippingDetails
import kotlinx.parcelize.parcelableCreator

data class ProductInventoryItem @JsonCreator constructor(
        @JsonProperty("InventoryItemId") val inventoryItemId: Long,
        @JsonProperty("ListingDescription") val description: String? = null,
        @JsonProperty("Price") val price: Double,
        @JsonProperty("Seller") val seller: Member,
        @JsonProperty("HasAfterpay") val hasAfterPay: Boolean,
        @JsonProperty("ShippingDetails") val shippingDetails: ShippingDetails? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(inventoryItemId)
            writeString(description)
            writeDouble(price)
            writeParcelable(seller, flags)
            // The boolean is stored as the int 1 or 0, and the reader maps any non-zero value to
            // true.
            writeInt(if (hasAfterPay) 1 else 0)
            // Presence flag: null writes only 0, otherwise 1 and then the body, so the reader
            // knows whether a ShippingDetails body follows.
            if (shippingDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                shippingDetails.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInventoryItem> = Creator()
    }

    class Creator : Parcelable.Creator<ProductInventoryItem> {
        override fun createFromParcel(parcel: Parcel): ProductInventoryItem {
            val inventoryItemId = parcel.readLong()
            val description = parcel.readString()
            val price = parcel.readDouble()
            // readParcelable uses this class loader to resolve Member from the class name that
            // writeParcelable stored. The !! holds because seller is non-null when written.
            val seller = parcel.readParcelable<Member>(ProductInventoryItem::class.java.classLoader)!!
            val hasAfterPay = parcel.readInt() != 0

            val isShippingDetailsNonNull = parcel.readInt() != 0
            val shippingDetails = if (!isShippingDetailsNonNull) null else {
                parcelableCreator<ShippingDetails>().createFromParcel(parcel)
            }
            return ProductInventoryItem(inventoryItemId, description, price, seller, hasAfterPay, shippingDetails)
        }

        override fun newArray(size: Int): Array<ProductInventoryItem?> = arrayOfNulls(size)
    }
}
