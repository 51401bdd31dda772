/*
 * Models an offer negotiation as a timeline of parcelable entries, and turns an offer list
 * response into grouped view data. toEntries expands each Offer by its status into an Offered
 * entry, plus a closing Accepted, Declined, DeclinedDueToFailedBackgroundCheck or Expired entry
 * for statuses other than CREATED. Each entry carries an Entry.Data built by toEntryData.
 * toEntryListData flattens the entries of all offers in list order, flags the final entry as the
 * latest, and splits the entries into EntryGroup runs whose buyer flag comes from comparing the
 * entry's member with buyerId. Each subclass parcels its Data fields first and then the acting
 * member, and every reader must mirror that order.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType
import nz.co.fenrevel.wrapper.model.offers.LimitedMember
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.co.fenrevel.wrapper.model.offers.ShippingOption
import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.OfferStatus
import nz.co.fenrevel.wrapper.model.offers.response.OfferListResponse

/**
 * An entry in an offer transaction between buyer and seller. Note member is the user who
 * performed the action.
 */
sealed class Entry(val entryData: Data, val member: LimitedMember) : Parcelable {
    /**
     * Payload shared by every entry kind. isLatestOffer is its only mutable field; toEntryListData
     * sets it after construction. Because this is a data class, that flag also takes part in
     * equals and hashCode.
     */
    data class Data(
        val offerId: String,
        val date: Date,
        val price: Double,
        val payment: PaymentOption,
        val shipping: ShippingOption,
        val shippingPrice: Double,
        val shippingMethod: String? = null,
        val expireDate: Date,
        val isCounterOffer: Boolean = false,
        var isLatestOffer: Boolean = false,
        val backgroundRecheckEligibilityType: BackgroundRecheckEligibilityType? = null,
        val offerBuyerFeeLine: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> =
                object : Parcelable.Creator<Data> {
                    // Reads fields in exactly the order writeToParcel writes them, and any
                    // mismatch shifts every later read. The !! calls throw if offerId, payment or
                    // shipping was written as null. valueOf throws IllegalArgumentException for a
                    // name that is not a constant of the enum.
                    override fun createFromParcel(parcel: Parcel): Data {
                        return Data(
                            offerId = parcel.readString()!!,
                            date = parcel.readSerializable() as Date,
                            price = parcel.readDouble(),
                            payment = PaymentOption.valueOf(parcel.readString()!!),
                            shipping = ShippingOption.valueOf(parcel.readString()!!),
                            shippingPrice = parcel.readDouble(),
                            shippingMethod = parcel.readString(),
                            expireDate = parcel.readSerializable() as Date,
                            isCounterOffer = parcel.readInt() != 0,
                            isLatestOffer = parcel.readInt() != 0,
                            backgroundRecheckEligibilityType = when {
                                // A presence flag of 0 means null and no string follows. Any other
                                // value means the enum name comes next, e.g. a written 1 followed
                                // by a constant's name is read back as that constant.
                                parcel.readInt() == 0 -> null
                                else -> BackgroundRecheckEligibilityType.valueOf(parcel.readString()!!)
                            },
                            offerBuyerFeeLine = parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Data?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as 1 or 0 ints, enums by their name and dates as Serializable, so
         * createFromParcel must decode each field the same way.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(offerId)
                writeSerializable(date)
                writeDouble(price)
                writeString(payment.name)
                writeString(shipping.name)
                writeDouble(shippingPrice)
                writeString(shippingMethod)
                writeSerializable(expireDate)
                writeInt(if (isCounterOffer) 1 else 0)
                writeInt(if (isLatestOffer) 1 else 0)
                // writeString could not be given the name of a null enum, so an int flag tells the
                // reader whether a name string follows.
                if (backgroundRecheckEligibilityType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(backgroundRecheckEligibilityType.name)
                }
                writeString(offerBuyerFeeLine)
            }
        }
    }

    /**
     * The accepting side's entry. Its constructor parameters are private copies of the values
     * handed to the base class, and they drive the generated equals, hashCode and copy.
     */
    data class Accepted(private val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Accepted> =
                object : Parcelable.Creator<Accepted> {
                    override fun createFromParcel(parcel: Parcel): Accepted {
                        return Accepted(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Accepted::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Accepted?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The Data fields must come before the actor, because createFromParcel reads the
                // Data first.
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    /**
     * Same parcel layout as Accepted. toEntries creates it with the offer's receiver as the actor.
     */
    data class Declined(private val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Declined> =
                object : Parcelable.Creator<Declined> {
                    override fun createFromParcel(parcel: Parcel): Declined {
                        return Declined(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Declined::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Declined?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    /**
     * Same parcel layout as Accepted, used for the DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK status
     * with the receiver as the actor.
     */
    data class DeclinedDueToFailedBackgroundCheck(private val offerData: Data, private val actor: LimitedMember) :
        Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeclinedDueToFailedBackgroundCheck> =
                object : Parcelable.Creator<DeclinedDueToFailedBackgroundCheck> {
                    override fun createFromParcel(parcel: Parcel): DeclinedDueToFailedBackgroundCheck {
                        return DeclinedDueToFailedBackgroundCheck(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(DeclinedDueToFailedBackgroundCheck::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<DeclinedDueToFailedBackgroundCheck?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    /**
     * Same parcel layout as Accepted. toEntries attributes it to the offer's member rather than
     * the receiver.
     */
    data class Expired(private val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Expired> =
                object : Parcelable.Creator<Expired> {
                    override fun createFromParcel(parcel: Parcel): Expired {
                        return Expired(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Expired::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Expired?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    /**
     * Unlike the other subclasses, offerData is public here. The parcel layout is otherwise
     * identical.
     */
    data class Offered(val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Offered> =
                object : Parcelable.Creator<Offered> {
                    override fun createFromParcel(parcel: Parcel): Offered {
                        return Offered(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Offered::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Offered?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }
}

/**
 * Convert an offer to an [Entry.Data]
 */
internal fun Offer.toEntryData() = Entry.Data(
    offerId = offerId,
    date = lastModifiedDate,
    price = offerPrice,
    payment = paymentOption,
    shipping = shippingOption,
    shippingPrice = shippingPrice,
    shippingMethod = shippingMethod,
    isCounterOffer = isCounterOffer,
    expireDate = expireDate,
    backgroundRecheckEligibilityType = backgroundRecheckEligibility,
    offerBuyerFeeLine = offerBuyerFeeLine
)

/**
 * Convert an offer to a data set of offer and action entries/items.
 *
 * @receiver [Offer] to convert
 * @return [List]<[Entry]> items converted
 */
fun Offer.toEntries(): List<Entry> {
    // Each entry gets its own toEntryData call, so the entries of one offer never share a Data
    // instance. This matters because toEntryListData sets isLatestOffer on the last entry's Data
    // alone.
    return when (status) {
        OfferStatus.CREATED -> {
            // A newly created offer has only the offering entry, attributed to the member who made
            // it.
            listOf(Entry.Offered(toEntryData(), member))
        }
        // receiver!! throws a NullPointerException if a declined offer has no receiver.
        OfferStatus.DECLINED -> {
            listOf(
                Entry.Offered(toEntryData(), member),
                Entry.Declined(toEntryData(), receiver!!)
            )
        }

        OfferStatus.DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK -> {
            listOf(
                Entry.Offered(toEntryData(), member),
                Entry.DeclinedDueToFailedBackgroundCheck(toEntryData(), receiver!!)
            )
        }

        // Expiry needs no receiver, so both entries belong to the offering member.
        OfferStatus.EXPIRED -> {
            listOf(
                Entry.Offered(toEntryData(), member),
                Entry.Expired(toEntryData(), member)
            )
        }
        else -> {
            // Any other status is treated as accepted.
            listOf(
                Entry.Offered(toEntryData(), member),
                Entry.Accepted(toEntryData(), receiver!!)
            )
        }
    }
}

/**
 * Extension function to get the seller from an [Offer] and [buyerId]
 *
 * @receiver Offer
 * @param buyerId String
 * @return LimitedMember
 */
fun Offer.getSeller(buyerId: String) =
    if (member.memberId == buyerId) {
        // When the offer's member is the buyer, the receiver is the seller, which may be null.
        receiver
    } else {
        member
    }

/**
 * Extension function to get the buyer from an [Offer] and [buyerId]
 *
 * @receiver Offer
 * @param buyerId String
 * @return LimitedMember
 */
fun Offer.getBuyer(buyerId: String) =
    if (member.memberId == buyerId) {
        // A matching member id means the offer's member is the buyer; otherwise the receiver,
        // which may be null, is returned.
        member
    } else {
        receiver
    }

/**
 * Function to transform the contents of a [OfferListResponse] into [EntryListData] items
 *
 * @param buyerId String of logged in member [memberId]
 * @return [EntryListData] containing the max offers, number of buyer offers, Buyer, Seller and the [List] of entry groups.
 */
fun OfferListResponse.toEntryListData(buyerId: String): EntryListData {

    // amount of offers made by the buyer
    // Counter offers are not counted.
    val noOfBuyerOffers = offers.filter { !it.isCounterOffer }.size

    // first() throws NoSuchElementException on an empty offer list. The seller and buyer are taken
    // from this first offer only.
    val initialOffer = offers.first()

    // transform the API data set into view ordered entries
    val entries = offers.flatMap { it.toEntries() }
    // last() also throws on an empty list. Since each entry owns its Data, exactly one entry is
    // flagged. For example, offers [DECLINED, CREATED] give Offered, Declined, Offered, and only
    // the final Offered is latest.
    entries.last().entryData.isLatestOffer = true

    // Groups are built in entry order, and entryGroup always points at the group that was added
    // most recently.
    val entryGroups = mutableListOf<EntryGroup>()
    var entryGroup: EntryGroup? = null
    // Group consecutive entries by the member that made them
    entries.forEach {
        // The first entry opens a group here but is added to it by the addEntry call below.
        if (entryGroup == null) {
            entryGroup = EntryGroup(it.member, isBuyerEntryGroup = it.member.memberId == buyerId)
            entryGroups.add(entryGroup!!)
        }
        // A false from addEntry starts a new group for this entry's member with the entry in it.
        // The result of that second addEntry is not checked.
        if (entryGroup?.addEntry(it) == false) {
            entryGroup = EntryGroup(it.member, isBuyerEntryGroup = it.member.memberId == buyerId).also { group ->
                group.addEntry(entry = it)
            }
            entryGroups.add(entryGroup!!)
        }
    }

    // checkNotNull throws IllegalStateException if maximumOffers is null or either party cannot be
    // resolved. noOfBuyerOffers counts every non-counter offer, whoever made it: three offers with
    // one counter offer give 2.
    return EntryListData(
        maxOffers = checkNotNull(maximumOffers),
        noOfBuyerOffers = noOfBuyerOffers,
        seller = checkNotNull(initialOffer.getSeller(buyerId)),
        buyer = checkNotNull(initialOffer.getBuyer(buyerId)),
        entryGroupList = entryGroups.toList(),
        isClassified = isClassified
    )
}
