package nz.co.fenrevel.fenrevel.feature.offers.exchange.domain

import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.offers.OfferStatus
import nz.co.fenrevel.wrapper.model.offers.response.OfferListResponse

/**
 * Convert an offer to an [Entry.Data]
 */
internal fun Offer.toEntryData() = Entry.Data(
    offerId = offerId,
    lastModifiedDate = lastModifiedDate,
    offerPrice = offerPrice,
    paymentOption = paymentOption,
    shippingOption = shippingOption,
    shippingPrice = shippingPrice,
    shippingMethod = shippingMethod,
    isCounterOffer = isCounterOffer,
    expireDate = expireDate,
    backgroundRecheckEligibility = backgroundRecheckEligibility,
    offerBuyerFeeLine = offerBuyerFeeLine
)

/**
 * Convert an offer to a data set of offer and action entries/items.
 *
 * @receiver [Offer] to convert
 * @return [List]<[Entry]> items converted
 */
fun Offer.toEntries(): List<Entry> {
    return when (status) {
        OfferStatus.CREATED -> {
            listOf(Entry.Offered(toEntryData(), member))
        }
        // A declined offer expands to two entries: the offer itself, and the decline attributed to
        // the receiver. The receiver must be non-null here or the !! throws.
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

        // An expiry is attributed to the offering member, not the receiver, so it stays in the
        // same group as the offer.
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
        // When the logged-in member made this offer, the other side is the receiver, which may be
        // null.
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

    // This throws NoSuchElementException on an empty offer list. Buyer and seller are taken from
    // the first offer only.
    val initialOffer = offers.first()

    // transform the API data set into view ordered entries
    val entries = offers.flatMap { it.toEntries() }
    // Only the final entry of the flattened list is flagged. For an expired last offer, that is
    // the Expired entry, not its Offered entry.
    entries.last().entryData.isLatestOffer = true

    val entryGroups = mutableListOf<EntryGroup>()
    var entryGroup: EntryGroup? = null
    // Group consecutive entries by the member that made them
    entries.forEach {
        // The first entry always seeds a group, which then absorbs the entry through the addEntry
        // call below.
        if (entryGroup == null) {
            entryGroup = EntryGroup(it.member, isBuyerEntryGroup = it.member.memberId == buyerId)
            entryGroups.add(entryGroup!!)
        }
        // A new group starts only when the member changes. For example, the members A, A, B, A
        // give three groups: [A, A], [B], [A].
        if (entryGroup?.addEntry(it) == false) {
            entryGroup = EntryGroup(it.member, isBuyerEntryGroup = it.member.memberId == buyerId).also { group ->
                group.addEntry(entry = it)
            }
            entryGroups.add(entryGroup!!)
        }
    }

    // checkNotNull throws IllegalStateException if maximumOffers is missing, or if the resolved
    // buyer or seller is null.
    return EntryListData(
        maxOffers = checkNotNull(maximumOffers),
        noOfBuyerOffers = noOfBuyerOffers,
        seller = checkNotNull(initialOffer.getSeller(buyerId)),
        buyer = checkNotNull(initialOffer.getBuyer(buyerId)),
        entryGroupList = entryGroups.toList(),
        isClassified = isClassified
    )
}
