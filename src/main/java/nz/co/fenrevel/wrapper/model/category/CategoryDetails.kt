/*
 * Carries one category's listing rules, such as durations, fees, photo limits, attributes,
 * charities, promotions and payment methods, decoded from JSON through the Jackson-annotated
 * constructor, and lets the object move between Android components through a Parcel. writeToParcel
 * and CREATOR.createFromParcel must stay in step: the writer emits every field in constructor
 * order and the reader consumes them in that same order. Booleans travel as 1 or 0 ints, nullable
 * values as a presence int followed by the value, lists as presence, count and elements, and enums
 * by constant name.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Charity
import nz.co.fenrevel.wrapper.model.listing.Duration
import nz.co.fenrevel.wrapper.model.listing.Promotion
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Many flags are private, so outside the class only the two accessors below expose any of them;
 * the data class equals, hashCode and toString still include every constructor property.
 */
@Instrumented
data class CategoryDetails @JsonCreator constructor(
    @JsonProperty("CategoryId") val categoryId: Int,
    @JsonProperty("Path") private val path: String? = null,
    @JsonProperty("Name") private val name: String? = null,
    @JsonProperty("IsRestricted") private val isRestricted: Boolean = false,
    @JsonProperty("IsWine") private val isWine: Boolean = false,
    @JsonProperty("CanListAuctions") private val canListAuctions: Boolean = false,
    @JsonProperty("CanListClassifieds") private val canListClassifieds: Boolean = false,
    @JsonProperty("CanRelist") private val canRelist: Boolean = false,
    @JsonProperty("CanHaveSecondCategory") private val canHaveSecondCategory: Boolean = false,
    @JsonProperty("CanBeSecondCategory") private val canBeSecondCategory: Boolean = false,
    @JsonProperty("AuthenticatedBidsOnly") val isAuthenticatedBidsOnly: Boolean = false,
    @JsonProperty("LegalNotice") val legalNotice: String? = null,
    @JsonProperty("DefaultDuration") val defaultDuration: Duration? = Duration.SEVEN,
    @JsonProperty("AllowedDurations") val allowedDurations: List<Duration>? = emptyList(),
    @JsonProperty("Fees") val fees: ListingFees? = null,
    @JsonProperty("FreePhotoCount") val freePhotoCount: Int? = null,
    @JsonProperty("MaximumPhotoCount") val maximumPhotoCount: Int? = null,
    @JsonProperty("IsFreeToRelist") private val isFreeToRelist: Boolean = false,
    @JsonProperty("Attributes") val attributes: List<Attribute>? = emptyList(),
    @JsonProperty("Charities") val charities: List<Charity>? = emptyList(),
    @JsonProperty("IsMemberRestrictedFromListing") private val isMemberRestrictedFromListing: Boolean = false,
    @JsonProperty("HasCatalogue") private val hasCatalogue: Boolean = false,
    @JsonProperty("Promotions") val promotions: List<Promotion>? = emptyList(),
    @JsonProperty("CanUseFenreVelShipping") private val canUseFenreVelShipping: Boolean = false,
    @JsonProperty("PaymentMethods") val paymentMethods: List<PaymentMethodDetail>? = emptyList(),
    @JsonProperty("HasAutomaticallyCreatedTitle") private val hasAutomaticallyCreatedTitle: Boolean = false,
    @JsonProperty("MaximumTitleLength") val maximumTitleLength: Int? = null,
    @JsonProperty("AreaOfBusiness") val areaOfBusiness: AreaOfBusiness,
    @JsonProperty("PingPurchaseLimit") val pingPurchaseLimit: Int? = null
) : GenericResponse(), Parcelable {
    // Read-only view of the private flag; it is true only if the JSON carried
    // CanUseFenreVelShipping as true or the parcel held a nonzero int at its position.
    fun canUseFenreVelShipping(): Boolean = canUseFenreVelShipping

    fun hasAutomaticallyCreatedTitle(): Boolean = hasAutomaticallyCreatedTitle

    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // A Parcel stores no field names, so each value is found only by its position. A new field has
    // to be inserted at the same position here and in createFromParcel, or every read after it
    // shifts onto the wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(categoryId)
            writeString(path)
            writeString(name)
            // The reader tests with != 0, so any nonzero int would read back as true, not just 1.
            writeInt(if (isRestricted) 1 else 0)
            writeInt(if (isWine) 1 else 0)
            writeInt(if (canListAuctions) 1 else 0)
            writeInt(if (canListClassifieds) 1 else 0)
            writeInt(if (canRelist) 1 else 0)
            writeInt(if (canHaveSecondCategory) 1 else 0)
            writeInt(if (canBeSecondCategory) 1 else 0)
            writeInt(if (isAuthenticatedBidsOnly) 1 else 0)
            writeString(legalNotice)

            // The leading int separates null from a value: null writes a single 0, while a present
            // value writes 1 and then the value. For example, freePhotoCount 3 writes 1, 3 and
            // null writes 0.
            if (defaultDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The name goes out as a string and comes back through Duration.valueOf, which
                // throws if the name matches no constant.
                writeString(defaultDuration.name)
            }

            if (allowedDurations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count lets the reader know how many names to read. An empty list writes 1
                // then 0 and reads back as an empty list, not null.
                writeInt(allowedDurations.size)
                allowedDurations.forEach { writeString(it.name) }
            }

            if (fees == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // ListingFees writes its own fields inline into the same parcel, and the reader
                // calls ListingFees.CREATOR at this same position to consume them.
                fees.writeToParcel(dest, flags)
            }

            if (freePhotoCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(freePhotoCount)
            }

            if (maximumPhotoCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maximumPhotoCount)
            }

            writeInt(if (isFreeToRelist) 1 else 0)

            if (attributes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(attributes.size)
                // Each Attribute writes itself in turn after the count, so its own write and read
                // must use the same order for the fields after it to line up.
                attributes.forEach { it.writeToParcel(dest, flags) }
            }

            if (charities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(charities.size)
                charities.forEach { it.writeToParcel(dest, flags) }
            }

            writeInt(if (isMemberRestrictedFromListing) 1 else 0)
            writeInt(if (hasCatalogue) 1 else 0)

            if (promotions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(promotions.size)
                promotions.forEach { it.writeToParcel(dest, flags) }
            }

            writeInt(if (canUseFenreVelShipping) 1 else 0)

            if (paymentMethods == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(paymentMethods.size)
                paymentMethods.forEach { it.writeToParcel(dest, flags) }
            }

            writeInt(if (hasAutomaticallyCreatedTitle) 1 else 0)

            if (maximumTitleLength == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maximumTitleLength)
            }

            // areaOfBusiness is non-null, so there is no presence int, only its constant name.
            writeString(areaOfBusiness.name)

            if (pingPurchaseLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pingPurchaseLimit)
            }
        }
    }

    // Android looks up the static field named CREATOR when it rebuilds a Parcelable, so this
    // companion must keep that name.
    companion object CREATOR : Parcelable.Creator<CategoryDetails> {
        override fun createFromParcel(parcel: Parcel): CategoryDetails {
            // Arguments are positional in constructor order. Each read moves the parcel cursor
            // forward, so the order of the argument expressions is the read order.
            return CategoryDetails(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Duration.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else {
                    // The count is read only after a nonzero presence int. map then reads exactly
                    // that many names, so with a count of 0 it reads nothing and gives an empty
                    // list.
                    val allowedDurationCount = parcel.readInt()
                    (0 until allowedDurationCount).map { Duration.valueOf(parcel.readString()!!) }.toList()
                },
                if (parcel.readInt() == 0) null else ListingFees.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // Each pass hands the same parcel to Attribute.CREATOR, which reads one
                    // attribute and leaves the cursor at the next item.
                    val attributeCount = parcel.readInt()
                    (0 until attributeCount).map { Attribute.CREATOR.createFromParcel(parcel) }.toList()
                },
                if (parcel.readInt() == 0) null else {
                    val charityCount = parcel.readInt()
                    (0 until charityCount).map { Charity.CREATOR.createFromParcel(parcel) }.toList()
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val promotionCount = parcel.readInt()
                    (0 until promotionCount).map { Promotion.CREATOR.createFromParcel(parcel) }.toList()
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val paymentMethodCount = parcel.readInt()
                    (0 until paymentMethodCount).map { PaymentMethodDetail.CREATOR.createFromParcel(parcel) }.toList()
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                AreaOfBusiness.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used when a CategoryDetails array is read from a parcel; the slots start as null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<CategoryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
