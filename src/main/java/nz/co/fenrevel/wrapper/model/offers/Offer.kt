/*
 * Holds one offer on a listing, with its prices, shipping and payment choices, status, dates and
 * the members involved. Jackson builds it from JSON through the annotated constructor, and Android
 * rebuilds it from a Parcel through the secondary constructor. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. Each nullable nested value is
 * preceded by an int flag so the reader knows whether to read it.
 */
package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * JSON keys do not always match property names; for example "ShippingType" fills shippingOption
 * and "PaymentMethodId" fills paymentOption.
 */
data class Offer @JsonCreator constructor(

    @JsonProperty("OfferId")
    val offerId: String,

    @JsonProperty("ListingId")
    val listingId: String,

    @JsonProperty("ShippingType")
    val shippingOption: ShippingOption,

    @JsonProperty("ShippingPrice")
    val shippingPrice: Double,

    @JsonProperty("ShippingMethod")
    val shippingMethod: String? = null,

    @JsonProperty("PaymentMethodId")
    val paymentOption: PaymentOption,

    @JsonProperty("DeliveryAddressId")
    val deliveryAddressId: String? = null,

    @JsonProperty("ContactPhoneNumber")
    val contactPhoneNumber: String? = null,

    @JsonProperty("DeliveryInstructions")
    val deliveryInstructions: String? = null,

    @JsonProperty("OfferPrice")
    val offerPrice: Double,

    @JsonProperty("Status")
    val status: OfferStatus,

    @JsonProperty("ExpireDate")
    val expireDate: Date,

    @JsonProperty("CreatedDate")
    val createdDate: Date,

    @JsonProperty("LastModifiedDate")
    val lastModifiedDate: Date,

    @JsonProperty("PurchaseId")
    val purchaseId: String? = null,

    @JsonProperty("Member")
    val member: LimitedMember,

    @JsonProperty("Receiver")
    val receiver: LimitedMember? = null,

    @JsonProperty("IsCounterOffer")
    val isCounterOffer: Boolean = false,

    @JsonProperty("BackgroundRecheckEligibility")
    val backgroundRecheckEligibility: BackgroundRecheckEligibilityType? = null,

    @JsonProperty("OfferBuyerFeeLine")
    val offerBuyerFeeLine: String? = null

) : Parcelable {

    // Reads in the same sequence writeToParcel writes. Reading one field out of order would shift
    // every later read onto the wrong bytes. The !! on non-null strings throws if a null was
    // written, and valueOf throws if a stored name matches no enum constant.
    constructor(parcel: Parcel) : this(
        offerId = parcel.readString()!!,
        listingId = parcel.readString()!!,
        shippingOption = ShippingOption.valueOf(parcel.readString()!!),
        shippingPrice = parcel.readDouble(),
        shippingMethod = parcel.readString(),
        paymentOption = PaymentOption.valueOf(parcel.readString()!!),
        deliveryAddressId = parcel.readString(),
        contactPhoneNumber = parcel.readString(),
        deliveryInstructions = parcel.readString(),
        offerPrice = parcel.readDouble(),
        status = OfferStatus.valueOf(parcel.readString()!!),
        expireDate = parcel.readSerializable() as Date,
        createdDate = parcel.readSerializable() as Date,
        lastModifiedDate = parcel.readSerializable() as Date,
        purchaseId = parcel.readString(),
        member = LimitedMember.CREATOR.createFromParcel(parcel),
        receiver = parcel.run {
            // A flag of 0 means writeToParcel saw a null receiver. Any other value means a
            // LimitedMember follows, written by its own writeToParcel.
            if (readInt() == 0) null
            else LimitedMember.CREATOR.createFromParcel(this)
        },
        isCounterOffer = parcel.readInt() != 0,
        backgroundRecheckEligibility = parcel.run {
            // Same flag scheme as receiver; when the flag is 1, the enum constant's name follows
            // as a string.
            if (readInt() == 0) null
            else BackgroundRecheckEligibilityType.valueOf(readString()!!)
        },
        offerBuyerFeeLine = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(listingId)
        // Enums are stored by name, so renaming a constant stops valueOf from finding it when
        // reading.
        dest.writeString(shippingOption.name)
        dest.writeDouble(shippingPrice)
        // writeString accepts null, and readString returns it, so nullable strings need no flag.
        dest.writeString(shippingMethod)
        dest.writeString(paymentOption.name)
        dest.writeString(deliveryAddressId)
        dest.writeString(contactPhoneNumber)
        dest.writeString(deliveryInstructions)
        dest.writeDouble(offerPrice)
        dest.writeString(status.name)
        dest.writeSerializable(expireDate)
        dest.writeSerializable(createdDate)
        dest.writeSerializable(lastModifiedDate)
        dest.writeString(purchaseId)
        // member is written inline without a presence flag because the reader always expects one.
        member.writeToParcel(dest, flags)
        // Copying the property into a local lets the smart cast to non-null apply inside the else
        // branch.
        val receiver = this.receiver
        if (receiver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            receiver.writeToParcel(dest, flags)
        }
        // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isCounterOffer) 1 else 0)
        val backgroundRecheckEligibility = this.backgroundRecheckEligibility
        if (backgroundRecheckEligibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(backgroundRecheckEligibility.name)
        }
        dest.writeString(offerBuyerFeeLine)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }
}
