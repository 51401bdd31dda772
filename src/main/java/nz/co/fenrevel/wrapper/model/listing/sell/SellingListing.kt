/*
 * Holds one marketplace listing that a seller creates or edits, and moves it between JSON and
 * Android parcels. Jackson builds it through the annotated constructor, which maps each
 * capitalised JSON key to one property. The same instance can then be put in an Intent or Bundle:
 * writeToParcel writes every property in one fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order and passes them to the constructor by position. Nested listing types
 * such as OpenHome, Photo, ShippingMethod and AgentContact are written and read through their own
 * Parcelable code. Enum values are carried by name.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.category.PaymentMethodDetail
import nz.co.fenrevel.wrapper.model.listing.Duration
import nz.co.fenrevel.wrapper.model.listing.ListingAttribute
import nz.co.fenrevel.wrapper.model.listing.OpenHome
import nz.co.fenrevel.wrapper.model.listing.Photo
import nz.co.fenrevel.wrapper.model.listing.PickUp
import nz.co.fenrevel.wrapper.model.listing.Promotion
import nz.co.fenrevel.wrapper.model.listing.ShippingMethod
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

/**
 * Required keys are only Title and Category; every other property has a Kotlin default that
 * applies when a Kotlin caller leaves the argument out. The defaults differ from field to field:
 * Duration falls back to SEVEN, PromotionId to -1, DonationRecipient to 0, ShippingOptions to a
 * non-null empty list, and many lists to emptyList rather than null. The private properties still
 * take part in JSON construction and in parcelling, but code outside the class cannot read them.
 */
data class SellingListing @JsonCreator constructor(
    @JsonProperty("ListingId") val listingId: String? = null,
    @JsonProperty("Title") val title: String,
    @JsonProperty("SubTitle") val subtitle: String? = null,
    @JsonProperty("Description") val description: List<String>? = emptyList(),
    @JsonProperty("StartDate") val startDate: Date? = null,
    @JsonProperty("Category") val category: String,
    @JsonProperty("SecondCategory") val secondCategory: String? = null,
    @JsonProperty("StartPrice") val startPrice: Double? = null,
    @JsonProperty("BuyNowPrice") val buyNowPrice: Double? = null,
    @JsonProperty("ReservePrice") val reservePrice: Double? = null,
    @JsonProperty("Duration") val duration: Duration = Duration.SEVEN,
    @JsonProperty("EndDateTime") val endDateTime: Date? = null,
    @JsonProperty("Pickup") val pickup: PickUp? = null,
    @JsonProperty("PickupSuburbId") val pickupSuburbId: Int? = null,
    @JsonProperty("IsBrandNew") val isBrandNew: Boolean? = false,
    @JsonProperty("AuthenticatedMembersOnly") private val authenticatedMembersOnly: Boolean? = null,
    @JsonProperty("IsClassified") private val isClassified: Boolean? = false,
    @JsonProperty("OpenHomes") private val openHomes: List<OpenHome>? = emptyList(),
    @JsonProperty("SendPaymentInstructions") val sendPaymentInstructions: Boolean? = false,
    @JsonProperty("OtherPaymentMethod") val otherPaymentMethod: String? = null,
    @JsonProperty("IsOrNearOffer") private val isOrNearOffer: Boolean? = null,
    @JsonProperty("IsPriceOnApplication") private val isPriceOnApplication: Boolean? = null,
    @JsonProperty("IsBold") private val isBold: Boolean? = null,
    @JsonProperty("IsFeatured") private val isFeatured: Boolean? = null,
    @JsonProperty("HasGallery") private val hasGallery: Boolean? = null,
    @JsonProperty("HasGalleryPlus") private val hasGalleryPlus: Boolean? = null,
    @JsonProperty("Quantity") val quantity: Int? = null,
    @JsonProperty("IsFlatShippingCharge") private val isFlatShippingCharge: Boolean? = null,
    @JsonProperty("HasAgreedWithLegalNotice") val hasAgreedWithLegalNotice: Boolean? = null,
    @JsonProperty("HomePhoneNumber") private val homePhoneNumber: String? = null,
    @JsonProperty("MobilePhoneNumber") private val mobilePhoneNumber: String? = null,
    @JsonProperty("IsHighlighted") private val isHighlighted: Boolean? = null,
    @JsonProperty("HasSuperFeature") private val hasSuperFeature: Boolean? = null,
    @JsonProperty("IsClearance") private val isClearance: Boolean? = null,
    @JsonProperty("ShippingOptions") val shippingOptions: List<ShippingMethod> = emptyList(),
    @JsonProperty("PaymentMethods") val paymentMethods: List<PaymentOption>? = emptyList(),
    @JsonProperty("Attributes") val attributes: List<ListingAttribute>? = emptyList(),
    @JsonProperty("ImmutableFields") val immutableFields: List<String>? = null,
    @JsonProperty("ExternalReferenceId") private val externalReferenceId: String? = null,
    @JsonProperty("Contacts") private val contacts: List<AgentContact>? = emptyList(),
    @JsonProperty("DonationRecipient") val donationRecipient: Int? = 0,
    @JsonProperty("CatalogueId") private val catalogueId: String? = null,
    @JsonProperty("RemainingGalleryPlusRelists") private val remainingGalleryPlusRelists: Int? = null,
    @JsonProperty("PromotionId") val promotionId: Int = -1,
    @JsonProperty("AvailablePromotions") val availablePromotions: List<Promotion>? = emptyList(),
    @JsonProperty("HasGoodFor2Relists") val hasGoodFor2Relists: Boolean? = null,
    @JsonProperty("IsCounterOffersAllowed") val isCounterOffersAllowed: Boolean? = null,
    @JsonProperty("PhotoIds") private val photoIds: List<Long>? = emptyList(),
    @JsonProperty("Photos") val photos: List<Photo>? = emptyList(),
    @JsonProperty("WasPrice") private val wasPrice: Double? = null,
    @JsonProperty("ShippingCalculatorInputs") val shippingCalculatorInputs: ShippingCalculatorInputs? = null,
    @JsonProperty("AvailablePaymentMethodsForEdit") val availablePaymentMethodsForEdit: List<PaymentMethodDetail>? = emptyList()
) : RootModel(), Parcelable {

    // The order of writes here is the wire format. createFromParcel must read the same fields in
    // the same order with the same encodings. If one field is inserted, removed or reordered on
    // only one side, every later read shifts and returns wrong values or throws.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so nullable strings need no separate presence flag. readString
        // on the other side returns the null again.
        dest.writeString(listingId)
        dest.writeString(title)
        dest.writeString(subtitle)
        // writeStringList encodes a null list by itself, so no flag precedes it.
        // createStringArrayList restores null or the list as written.
        dest.writeStringList(description)
        // The Date travels as a Java-serialized object, and a null Date is written as null. The
        // reader casts the result back to Date?.
        dest.writeSerializable(startDate)
        dest.writeString(category)
        dest.writeString(secondCategory)
        // Nullable numbers use a presence int followed by the value only when present. For
        // example, startPrice = 12.5 writes 1 then 12.5, while null writes just 0. The reader must
        // therefore consume the flag before deciding whether to read a double.
        if (startPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(startPrice)
        }
        if (buyNowPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(buyNowPrice)
        }
        if (reservePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(reservePrice)
        }
        // duration is non-null, so its constant name is written with no flag. Renaming a Duration
        // constant makes restoring an older parcel throw in Duration.valueOf.
        dest.writeString(duration.name)
        dest.writeSerializable(endDateTime)
        // pickup is an enum stored by name behind a presence flag, so a null pickup costs one int
        // and reads back as null.
        if (pickup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(pickup.name)
        }
        if (pickupSuburbId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pickupSuburbId)
        }
        // Nullable Booleans take two ints: the presence flag, then 1 or 0. So true writes 1,1;
        // false writes 1,0; and null writes only 0. This keeps false and null distinct after a
        // round trip.
        if (isBrandNew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBrandNew) 1 else 0)
        }
        if (authenticatedMembersOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (authenticatedMembersOnly) 1 else 0)
        }
        if (isClassified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isClassified) 1 else 0)
        }
        // Nullable lists write a flag, then the size, then each element. A list of two open homes
        // writes 1, 2 and then two records. An empty list writes 1, 0, and null writes only 0, so
        // empty and null stay distinct.
        if (openHomes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openHomes.size)
            for (f in openHomes) {
                // Each element writes only its own fields, with no class header. The reader
                // therefore rebuilds elements with OpenHome.CREATOR directly, and the element type
                // must stay the same on both sides.
                f.writeToParcel(dest, flags)
            }
        }
        if (sendPaymentInstructions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sendPaymentInstructions) 1 else 0)
        }
        // The payment-method string sits between two flagged Booleans with no flag of its own; its
        // position is what the reader relies on.
        dest.writeString(otherPaymentMethod)
        if (isOrNearOffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOrNearOffer) 1 else 0)
        }
        if (isPriceOnApplication == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPriceOnApplication) 1 else 0)
        }
        if (isBold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBold) 1 else 0)
        }
        if (isFeatured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFeatured) 1 else 0)
        }
        if (hasGallery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasGallery) 1 else 0)
        }
        if (hasGalleryPlus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasGalleryPlus) 1 else 0)
        }
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        if (isFlatShippingCharge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFlatShippingCharge) 1 else 0)
        }
        if (hasAgreedWithLegalNotice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasAgreedWithLegalNotice) 1 else 0)
        }
        // Both phone numbers are plain nullable strings written back to back, so swapping them
        // here without swapping the reads would exchange the values.
        dest.writeString(homePhoneNumber)
        dest.writeString(mobilePhoneNumber)
        if (isHighlighted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isHighlighted) 1 else 0)
        }
        if (hasSuperFeature == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasSuperFeature) 1 else 0)
        }
        if (isClearance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isClearance) 1 else 0)
        }
        // shippingOptions is never null, so only its size is written, with no presence flag. An
        // empty list writes just 0, and createFromParcel reads the count directly.
        dest.writeInt(shippingOptions.size)
        for (f in shippingOptions) {
            f.writeToParcel(dest, flags)
        }
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            for (f in paymentMethods) {
                // PaymentOption values are written by constant name and restored with
                // PaymentOption.valueOf, so every name written must still exist as a constant when
                // the parcel is read.
                dest.writeString(f.name)
            }
        }
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attributes.size)
            for (f in attributes) {
                f.writeToParcel(dest, flags)
            }
        }
        // Like description, this list relies on writeStringList's own null handling rather than a
        // flag.
        dest.writeStringList(immutableFields)
        dest.writeString(externalReferenceId)
        if (contacts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contacts.size)
            for (f in contacts) {
                f.writeToParcel(dest, flags)
            }
        }
        // donationRecipient defaults to 0 but is still nullable, so it keeps the flag. A value of
        // 0 writes 1,0, which is different from null writing 0.
        if (donationRecipient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(donationRecipient)
        }
        dest.writeString(catalogueId)
        if (remainingGalleryPlusRelists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingGalleryPlusRelists)
        }
        // promotionId is a non-null Int written raw, so the -1 default crosses the parcel as -1.
        dest.writeInt(promotionId)
        if (availablePromotions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availablePromotions.size)
            for (f in availablePromotions) {
                f.writeToParcel(dest, flags)
            }
        }
        if (hasGoodFor2Relists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasGoodFor2Relists) 1 else 0)
        }
        if (isCounterOffersAllowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCounterOffersAllowed) 1 else 0)
        }
        if (photoIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photoIds.size)
            for (f in photoIds) {
                // Photo ids are written as raw longs after the count; there is no per-element flag
                // because the list's element type is non-null Long.
                dest.writeLong(f)
            }
        }
        if (photos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photos.size)
            for (f in photos) {
                f.writeToParcel(dest, flags)
            }
        }
        if (wasPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(wasPrice)
        }
        if (shippingCalculatorInputs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // One nested object follows its presence flag directly, with no count.
            // ShippingCalculatorInputs.CREATOR reads it back.
            shippingCalculatorInputs.writeToParcel(dest, flags)
        }
        if (availablePaymentMethodsForEdit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availablePaymentMethodsForEdit.size)
            for (f in availablePaymentMethodsForEdit) {
                // PaymentMethodDetail writes its own fields. This is the last block written, so
                // any new field appended here must also be read after the matching block in
                // createFromParcel.
                f.writeToParcel(dest, flags)
            }
        }
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SellingListing> {
            // Each local below is read in exactly the order writeToParcel wrote it, and all of
            // them are passed to the constructor at the end.
            override fun createFromParcel(_in: Parcel): SellingListing {
                val listingId: String?
                listingId = _in.readString()
                val title: String
                // title was written from a non-null property, so the !! holds for parcels this
                // class wrote. A null here means the stream is out of step, and the call throws
                // NullPointerException.
                title = _in.readString()!!
                val subtitle: String?
                subtitle = _in.readString()
                val description: List<String>?
                description = _in.createStringArrayList()
                val startDate: java.util.Date?
                startDate = _in.readSerializable() as java.util.Date?
                val category: String
                // category is required in the constructor, so it gets the same non-null assertion
                // as title.
                category = _in.readString()!!
                val secondCategory: String?
                secondCategory = _in.readString()
                val startPrice: Double?
                if (_in.readInt() === 0) {
                    startPrice = null
                } else {
                    startPrice = _in.readDouble()
                }
                val buyNowPrice: Double?
                if (_in.readInt() === 0) {
                    buyNowPrice = null
                } else {
                    buyNowPrice = _in.readDouble()
                }
                val reservePrice: Double?
                if (_in.readInt() === 0) {
                    reservePrice = null
                } else {
                    reservePrice = _in.readDouble()
                }
                val duration: Duration
                // Duration.valueOf throws IllegalArgumentException if the stored name matches no
                // constant.
                duration = Duration.valueOf(_in.readString()!!)
                val endDateTime: java.util.Date?
                endDateTime = _in.readSerializable() as java.util.Date?
                val pickup: PickUp?
                if (_in.readInt() === 0) {
                    pickup = null
                } else {
                    // The !! holds because writeToParcel only writes a pickup name after a 1 flag,
                    // and that name is never null.
                    pickup = PickUp.valueOf(_in.readString()!!)
                }
                val pickupSuburbId: Int?
                if (_in.readInt() === 0) {
                    pickupSuburbId = null
                } else {
                    pickupSuburbId = _in.readInt()
                }
                val isBrandNew: Boolean?
                if (_in.readInt() === 0) {
                    isBrandNew = null
                } else {
                    // After a 1 presence flag, the second int decodes to true when it is nonzero.
                    // Written values are only 1 or 0, so true and false round-trip exactly.
                    isBrandNew = _in.readInt() !== 0
                }
                val authenticatedMembersOnly: Boolean?
                if (_in.readInt() === 0) {
                    authenticatedMembersOnly = null
                } else {
                    authenticatedMembersOnly = _in.readInt() !== 0
                }
                val isClassified: Boolean?
                if (_in.readInt() === 0) {
                    isClassified = null
                } else {
                    isClassified = _in.readInt() !== 0
                }
                val openHomes: List<OpenHome>?
                if (_in.readInt() === 0) {
                    openHomes = null
                } else {
                    // The element count follows the flag and also sizes the ArrayList. A count of
                    // 0 yields an empty, non-null list.
                    val currentOpenHomesCount = _in.readInt()
                    openHomes = ArrayList<OpenHome>(currentOpenHomesCount)
                    for (f in 0 until currentOpenHomesCount) {
                        openHomes.add(OpenHome.CREATOR.createFromParcel(_in))
                    }
                }
                val sendPaymentInstructions: Boolean?
                if (_in.readInt() === 0) {
                    sendPaymentInstructions = null
                } else {
                    sendPaymentInstructions = _in.readInt() !== 0
                }
                val otherPaymentMethod: String?
                otherPaymentMethod = _in.readString()
                val isOrNearOffer: Boolean?
                if (_in.readInt() === 0) {
                    isOrNearOffer = null
                } else {
                    isOrNearOffer = _in.readInt() !== 0
                }
                val isPriceOnApplication: Boolean?
                if (_in.readInt() === 0) {
                    isPriceOnApplication = null
                } else {
                    isPriceOnApplication = _in.readInt() !== 0
                }
                val isBold: Boolean?
                if (_in.readInt() === 0) {
                    isBold = null
                } else {
                    isBold = _in.readInt() !== 0
                }
                val isFeatured: Boolean?
                if (_in.readInt() === 0) {
                    isFeatured = null
                } else {
                    isFeatured = _in.readInt() !== 0
                }
                val hasGallery: Boolean?
                if (_in.readInt() === 0) {
                    hasGallery = null
                } else {
                    hasGallery = _in.readInt() !== 0
                }
                val hasGalleryPlus: Boolean?
                if (_in.readInt() === 0) {
                    hasGalleryPlus = null
                } else {
                    hasGalleryPlus = _in.readInt() !== 0
                }
                val quantity: Int?
                if (_in.readInt() === 0) {
                    quantity = null
                } else {
                    quantity = _in.readInt()
                }
                val isFlatShippingCharge: Boolean?
                if (_in.readInt() === 0) {
                    isFlatShippingCharge = null
                } else {
                    isFlatShippingCharge = _in.readInt() !== 0
                }
                val hasAgreedWithLegalNotice: Boolean?
                if (_in.readInt() === 0) {
                    hasAgreedWithLegalNotice = null
                } else {
                    hasAgreedWithLegalNotice = _in.readInt() !== 0
                }
                val homePhoneNumber: String?
                homePhoneNumber = _in.readString()
                val mobilePhoneNumber: String?
                mobilePhoneNumber = _in.readString()
                val isHighlighted: Boolean?
                if (_in.readInt() === 0) {
                    isHighlighted = null
                } else {
                    isHighlighted = _in.readInt() !== 0
                }
                val hasSuperFeature: Boolean?
                if (_in.readInt() === 0) {
                    hasSuperFeature = null
                } else {
                    hasSuperFeature = _in.readInt() !== 0
                }
                val isClearance: Boolean?
                if (_in.readInt() === 0) {
                    isClearance = null
                } else {
                    isClearance = _in.readInt() !== 0
                }
                // No flag is read here, matching writeToParcel, which always writes a size for the
                // non-null shippingOptions.
                val shippingOptionsCount = _in.readInt()
                val shippingOptions = ArrayList<ShippingMethod>(shippingOptionsCount)
                for (f in 0 until shippingOptionsCount) {
                    shippingOptions.add(ShippingMethod.CREATOR.createFromParcel(_in))
                }
                val paymentMethods: List<PaymentOption>?
                if (_in.readInt() === 0) {
                    paymentMethods = null
                } else {
                    val currentPaymentMethodsCount = _in.readInt()
                    paymentMethods = ArrayList<PaymentOption>(currentPaymentMethodsCount)
                    for (f in 0 until currentPaymentMethodsCount) {
                        // Each name goes through PaymentOption.valueOf, which throws if that name
                        // is not a constant.
                        paymentMethods.add(PaymentOption.valueOf(_in.readString()!!))
                    }
                }
                val attributes: List<ListingAttribute>?
                if (_in.readInt() === 0) {
                    attributes = null
                } else {
                    val currentAttributesCount = _in.readInt()
                    attributes = ArrayList<ListingAttribute>(currentAttributesCount)
                    for (f in 0 until currentAttributesCount) {
                        // Elements are rebuilt by ListingAttribute's own creator, mirroring the
                        // writeToParcel call on each attribute.
                        attributes.add(ListingAttribute.CREATOR.createFromParcel(_in))
                    }
                }
                val immutableFields: List<String>?
                immutableFields = _in.createStringArrayList()
                val externalReferenceId: String?
                externalReferenceId = _in.readString()
                val contacts: List<AgentContact>?
                if (_in.readInt() === 0) {
                    contacts = null
                } else {
                    val currentContactsCount = _in.readInt()
                    contacts = ArrayList<AgentContact>(currentContactsCount)
                    for (f in 0 until currentContactsCount) {
                        // AgentContact.CREATOR must read exactly what AgentContact.writeToParcel
                        // wrote, or every read after this list shifts.
                        contacts.add(AgentContact.CREATOR.createFromParcel(_in))
                    }
                }
                val donationRecipient: Int?
                if (_in.readInt() === 0) {
                    donationRecipient = null
                } else {
                    donationRecipient = _in.readInt()
                }
                val catalogueId: String?
                catalogueId = _in.readString()
                val remainingGalleryPlusRelists: Int?
                if (_in.readInt() === 0) {
                    remainingGalleryPlusRelists = null
                } else {
                    remainingGalleryPlusRelists = _in.readInt()
                }
                val promotionId: Int
                // promotionId is read raw because it was written without a flag.
                promotionId = _in.readInt()
                val availablePromotions: List<Promotion>?
                if (_in.readInt() === 0) {
                    availablePromotions = null
                } else {
                    val currentAvailablePromotionsCount = _in.readInt()
                    availablePromotions = ArrayList<Promotion>(currentAvailablePromotionsCount)
                    for (f in 0 until currentAvailablePromotionsCount) {
                        availablePromotions.add(Promotion.CREATOR.createFromParcel(_in))
                    }
                }
                val hasGoodFor2Relists: Boolean?
                if (_in.readInt() === 0) {
                    hasGoodFor2Relists = null
                } else {
                    hasGoodFor2Relists = _in.readInt() !== 0
                }
                val isCounterOffersAllowed: Boolean?
                if (_in.readInt() === 0) {
                    isCounterOffersAllowed = null
                } else {
                    isCounterOffersAllowed = _in.readInt() !== 0
                }
                val photoIds: List<Long>?
                if (_in.readInt() === 0) {
                    photoIds = null
                } else {
                    val currentPhotoIdsCount = _in.readInt()
                    photoIds = ArrayList<Long>(currentPhotoIdsCount)
                    for (f in 0 until currentPhotoIdsCount) {
                        // Each id is read back as a long, matching the writeLong calls.
                        photoIds.add(_in.readLong())
                    }
                }
                val photos: List<Photo>?
                if (_in.readInt() === 0) {
                    photos = null
                } else {
                    val currentPhotosCount = _in.readInt()
                    photos = ArrayList<Photo>(currentPhotosCount)
                    for (f in 0 until currentPhotosCount) {
                        photos.add(Photo.CREATOR.createFromParcel(_in))
                    }
                }
                val wasPrice: Double?
                if (_in.readInt() === 0) {
                    wasPrice = null
                } else {
                    wasPrice = _in.readDouble()
                }
                val shippingCalculatorInputs: ShippingCalculatorInputs?
                if (_in.readInt() === 0) {
                    shippingCalculatorInputs = null
                } else {
                    // A single object follows the 1 flag, with no count, mirroring the write side.
                    shippingCalculatorInputs = ShippingCalculatorInputs.CREATOR.createFromParcel(_in)
                }
                val availablePaymentMethodsForEdit: List<PaymentMethodDetail>?
                if (_in.readInt() === 0) {
                    availablePaymentMethodsForEdit = null
                } else {
                    val currentAvailablePaymentMethodsForEditCount = _in.readInt()
                    availablePaymentMethodsForEdit = ArrayList<PaymentMethodDetail>(currentAvailablePaymentMethodsForEditCount)
                    for (f in 0 until currentAvailablePaymentMethodsForEditCount) {
                        // This is the last value in the stream, matching the final block of
                        // writeToParcel.
                        availablePaymentMethodsForEdit.add(PaymentMethodDetail.CREATOR.
                                createFromParcel(_in))
                    }
                }
                // Arguments are passed by position in constructor order. Many neighbouring
                // Boolean? parameters share a type, so a reordering there would still compile but
                // would assign values to the wrong fields. Every argument is given explicitly, so
                // constructor defaults never apply: a null parceled list stays null.
                return SellingListing(listingId, title, subtitle, description, startDate, category, secondCategory, startPrice, buyNowPrice, reservePrice, duration, endDateTime, pickup, pickupSuburbId, isBrandNew, authenticatedMembersOnly, isClassified, openHomes, sendPaymentInstructions, otherPaymentMethod, isOrNearOffer, isPriceOnApplication, isBold, isFeatured, hasGallery, hasGalleryPlus, quantity, isFlatShippingCharge, hasAgreedWithLegalNotice, homePhoneNumber, mobilePhoneNumber, isHighlighted, hasSuperFeature, isClearance, shippingOptions, paymentMethods, attributes, immutableFields, externalReferenceId, contacts, donationRecipient, catalogueId, remainingGalleryPlusRelists, promotionId, availablePromotions, hasGoodFor2Relists, isCounterOffersAllowed, photoIds, photos, wasPrice, shippingCalculatorInputs, availablePaymentMethodsForEdit)
            }

            override fun newArray(_size: Int): Array<SellingListing?> {
                // The array starts with every slot null; the Parcelable machinery fills it.
                return arrayOfNulls(_size)
            }
        }
    }
}
