/*
 * Builds the state for the seller fixed-price-offer success section from a fetched listing. Each
 * time new listing data arrives, onNewKoruData ignores the previous state and the actions
 * metadata. It rebuilds the state entirely from the listing's seller offer detail and fills any
 * absent values with defaults.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import java.time.Instant
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.koru.type.ListingFixedPriceOfferStatusEnum
import nz.co.fenrevel.summary.fpo.SellerFixedPriceOfferSuccessSectionUiData

class SellerFixedPriceOfferSuccessDelegate : SectionDelegate<SellerFixedPriceOfferSuccessState>() {
    override val sectionType = Section.SellerFixedPriceOfferSuccessSection
    override val sectionStateClass = SellerFixedPriceOfferSuccessState::class.java
    override fun onNewKoruData(
        state: SellerFixedPriceOfferSuccessState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): SellerFixedPriceOfferSuccessState {
        return sectionState(koruListing)
    }

    internal fun sectionState(
        koruListing: GetListingQuery.Listing
    ): SellerFixedPriceOfferSuccessState {
        // The detail and its offer may both be null, so every read below is null-safe.
        val sellerOfferDetail = koruListing.contentViews.sellerFixedPriceOfferDetail
        val sellerOffer = sellerOfferDetail?.sellerOffer
        // With no detail, the price is 0.0, both counts are 0 and the expiration is the current
        // moment. A null or other status leaves both flags false; status EXPIRED gives hasExpired
        // true and allDeclined false.
        val sellerOfferData = SellerFixedPriceOfferSuccessSectionUiData(
            offerPrice = sellerOfferDetail?.sellerOffer?.offerPrice ?: 0.0,
            expirationDate = sellerOffer?.expirationDate ?: Instant.now(),
            pendingCount = sellerOfferDetail?.pendingOfferCount ?: 0,
            declinedCount = sellerOfferDetail?.declinedOfferCount ?: 0,
            allDeclined = sellerOfferDetail?.offerStatus == ListingFixedPriceOfferStatusEnum.ALL_DECLINED,
            hasExpired = sellerOfferDetail?.offerStatus == ListingFixedPriceOfferStatusEnum.EXPIRED
        )
        return SellerFixedPriceOfferSuccessState(sellerOfferData)
    }
}
