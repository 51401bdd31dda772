package nz.co.fenrevel.fenrevel.feature.offers.exchange.domain

import nz.co.fenrevel.wrapper.model.offers.LimitedMember

/**
 * Events related to Exchange
 */
sealed class ExchangeEvent {
    /**
     * Event indicating the offer data has been loaded and the UI can populate
     *
     * @param entryGroups [EntryGroup]
     * @param noOfBuyerOffers Int - Number of buyer offers
     * @param maxOffers Int - The maximum offers that are allowed
     * @param buyer [LimitedMember] buyer
     * @param seller [LimitedMember] seller
     * @param isClassified Boolean - True if we have a Classified listing
     * @param listingId String - The ID of the listing
     */
    data class OffersLoaded(
        val entryGroups: List<EntryGroup>,
        val noOfBuyerOffers: Int,
        val maxOffers: Int,
        val buyer: LimitedMember,
        val seller: LimitedMember,
        val isClassified: Boolean,
        val listingId: String
    ) : ExchangeEvent()

    /**
     * This event is separate from OffersLoaded, so it can carry the buyer flag and title before
     * any offer data arrives.
     */
    data class OnInit(val isBuyer: Boolean, val title: String) : ExchangeEvent()
}
