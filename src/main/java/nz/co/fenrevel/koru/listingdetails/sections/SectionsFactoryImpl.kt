/*
 * Builds the list of sections for a listing details page from the listing's content cards, its
 * action metadata, the session state and remote config flags. createSections only appends, so the
 * order of its add calls is the order of the result. Logged-in users first get a seller or buyer
 * summary block, chosen by whether a listing management card is present. Photos, title, the
 * commerce-box sections and the body sections follow. Private helpers and the Photo, BuyNow, Bid,
 * SupportingInfo and Notice delegates decide the conditional ones.
 */
package nz.co.fenrevel.koru.listingdetails.sections

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.koru.GetListingQuery.ActionMetadata
import nz.co.fenrevel.koru.GetListingQuery.Listing
import nz.co.fenrevel.koru.GetListingQuery.ListingPurchaseContentCard
import nz.co.fenrevel.koru.GetListingQuery.MakeOfferOnListing
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.listingdetails.model.hasBuyerProtection
import nz.co.fenrevel.koru.listingdetails.model.isLive
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BidSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyNowSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.NoticeSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PhotoSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SupportingInfoSectionDelegate
import nz.co.fenrevel.koru.type.ListingFixedPriceOfferStatusEnum
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.session.api.SessionManager

class SectionsFactoryImpl(
    private val sessionManager: SessionManager,
    private val appConfig: RemoteConfig,
) : SectionsFactory {
    override fun createSections(
        listing: Listing,
        actions: ActionMetadata,
    ): List<Section> {
        val sections = mutableListOf<Section>()

        // SELLER
        val isSellerVersion: Boolean = listing.contentViews.listingManagementContentCard != null
        // A missing KoruSubConfig counts as disabled, because null == true is false.
        val monetisationExperimentEnabled = appConfig.getSubConfig(KoruSubConfig::class)?.enableMonetisationBuyerExperiment == true

        // Summary blocks are added only when a session is initialised, so logged-out users start
        // at the photos.
        if (sessionManager.isSessionInitialised) {
            // isSellerVersion is true whenever a listing management card is present; it also hides
            // the watchlist button, goes to the buy now check as isMyListing, and gates
            // ClosedListingSection below.
            if (isSellerVersion) {
                // The first matching branch wins and there is no else, so a seller listing that is
                // not live, sold with a seller card, withdrawn or closed gets no summary, only
                // SellerActionsSection.
                when {
                    listing.isLive() -> sections.add(Section.SellingSummarySection)
                    // A sold listing with no seller content card falls through, and since SOLD is
                    // neither WITHDRAWN nor CLOSED it gets no summary.
                    listing.contentViews.listingDetailsPageContentCard.onMarketplaceLdpListingContentCardV1?.listingStatus == ListingStatus.SOLD &&
                        listing.contentViews.sellerContentCard?.firstOrNull() != null -> {
                        sections.add(Section.SoldSummarySection)
                    }
                    listing.contentViews.listingDetailsPageContentCard.onMarketplaceLdpListingContentCardV1
                        ?.listingStatus == ListingStatus.WITHDRAWN ||
                        listing.contentViews.listingDetailsPageContentCard.onMarketplaceLdpListingContentCardV1
                            ?.listingStatus == ListingStatus.CLOSED -> {
                        sections.add(Section.UnSoldSummaryTitleSection)
                        // if the offer has one of these statuses, add section to show success of offer
                        val expiredOfferStatuses =
                            listOf(ListingFixedPriceOfferStatusEnum.EXPIRED, ListingFixedPriceOfferStatusEnum.OPEN, ListingFixedPriceOfferStatusEnum.ALL_DECLINED)
                        // A missing offer detail gives a null status, which is never in the list;
                        // a status of OPEN, for example, puts the success section between the
                        // unsold title and the unsold summary.
                        if (listing.contentViews.sellerFixedPriceOfferDetail
                                ?.offerStatus in expiredOfferStatuses
                        ) {
                            sections.add(Section.SellerFixedPriceOfferSuccessSection)
                        }
                        sections.add(Section.UnSoldSummarySection)
                    }
                }
                // SELLER ACTIONS
                sections.add(Section.SellerActionsSection)
            } else {
                // BUYER
                when {
                    // A buyer content card takes priority, so a closed listing with one shows
                    // WonSummarySection and not LostSummarySection.
                    listing.contentViews.buyerContentCard?.firstOrNull() != null -> {
                        sections.add(Section.WonSummarySection)
                    }
                    // Closed with no buyer card adds the lost summary then buyer actions; any
                    // other status adds nothing here.
                    listing.contentViews.listingDetailsPageContentCard
                        .onMarketplaceLdpListingContentCardV1
                        ?.listingStatus == ListingStatus.CLOSED
                    -> {
                        sections.add(Section.LostSummarySection)
                        // BUYER ACTIONS
                        sections.add(Section.BuyerActionsSection)
                    }
                }
            }
        }

        // With no photos, neither the photo section nor the watchlist button is added.
        val photos = PhotoSectionDelegate.getPhotosFromListing(listing)
        if (photos.isNotEmpty()) {
            sections.add(Section.PhotoSection)
            if (!isSellerVersion) {
                sections.add(Section.WatchlistFabSection)
            }
        }

        sections.add(Section.TitleSection)

        // isBasic is null when the session has no summary, and the delegate receives it as is.
        if (
            BuyNowSectionDelegate.shouldShowBuyNowSection(
                listing = listing,
                actions = actions,
                isLoggedIn = sessionManager.isSessionInitialised,
                isBasicUser = sessionManager.summary?.isBasic,
                isMyListing = isSellerVersion,
            )
        ) {
            sections.add(Section.BuyNowSection)
        }

        if (BidSectionDelegate.shouldShowBidSection(listing)) {
            sections.add(Section.BidSection)
        }
        // rawValue turns the action enums into strings that can be matched against
        // BuyActions.string; missing purchase details leave the list null.
        val availableActions = listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.availableActions
        val converted = availableActions?.map { it.rawValue }
        // MakeAnOfferSection is added when the helper allows it or when an active offer already
        // exists, whatever the available actions say.
        if (
            shouldDisplayInCommerceBox(
                availableActions = converted,
                action = BuyActions.MAKE_AN_OFFER,
                makeOfferMetaData = actions.listing.makeOfferOnListing,
                sessionManager.isSessionInitialised,
            ) ||
            listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails
                ?.makeAnOfferDetails
                ?.onMakeAnOfferDetails
                ?.activeOffer != null
        ) {
            sections.add(Section.MakeAnOfferSection)
        }

        // Only a logged-in seller of a withdrawn or closed listing gets ClosedListingSection, and
        // only when buy now or auction details exist.
        if (sessionManager.isSessionInitialised && isSellerVersion) {
            when {
                listing.contentViews.listingDetailsPageContentCard
                    .onMarketplaceLdpListingContentCardV1
                    ?.listingStatus == ListingStatus.WITHDRAWN ||
                    listing.contentViews.listingDetailsPageContentCard
                        .onMarketplaceLdpListingContentCardV1
                        ?.listingStatus == ListingStatus.CLOSED -> {
                    if (listing.contentViews.listingPurchaseContentCard.hasBuyNowOrAuctionDetails()) {
                        sections.add(Section.ClosedListingSection)
                    }
                }
            }
        }

        // Both the delegate check and the monetisation experiment flag must hold.
        if (SupportingInfoSectionDelegate.shouldShowSupportingInfoSection(listing) && monetisationExperimentEnabled) {
            sections.add(Section.SupportingInfoSection)
        }

        sections.add(Section.AttributesSection)

        sections.add(Section.DescriptionSection)

        // DeliveryOptions needs delivery options to be present, while PaymentOptions is always
        // added.
        if (listing.contentViews.listingDetailsPageContentCard
                .onMarketplaceLdpListingContentCardV1
                ?.deliveryOptions != null
        ) {
            sections.add(Section.DeliveryOptions)
        }

        sections.add(Section.PaymentOptions)

        if (NoticeSectionDelegate.shouldShowNoticeSection(listing)) {
            sections.add(Section.NoticeSection)
        }

        // Either the private check on buyerProtectionDetails or the model's hasBuyerProtection
        // extension is enough.
        if (hasBuyerProtection(listing) || listing.hasBuyerProtection()) {
            sections.add(Section.BuyerProtection)
        }

        sections.add(Section.QuestionsAndAnswers)

        sections.add(Section.SellerSection)

        // Ads are added only when the remote config flag is true; a missing sub config means no
        // ads.
        if (appConfig.getSubConfig(KoruSubConfig::class)?.enableKoruLdpAds == true) {
            sections.add(Section.AdsSection)
        }

        sections.add(Section.OtherOptionsSection)

        sections.add(Section.FooterSection)

        sections.add(Section.RelatedListingsSection)

        /*Better safe than sorry ;)*/
        val noDuplicateValue = sections.toList()
        // Kotlin's assert checks only when JVM assertions are enabled and fails if any section was
        // added twice; either way the list is returned as built.
        assert(sections.distinct() == noDuplicateValue)

        return noDuplicateValue
    }

    /**
     * False also when the marketplace details card is absent.
     */
    private fun hasBuyerProtection(listing: Listing): Boolean {
        return listing.contentViews.listingDetailsPageContentCard.onMarketplaceLdpListingContentCardV1?.buyerProtectionDetails != null
    }

    /**
     * False when purchase details are missing; otherwise true if either auction or buy now details
     * exist.
     */
    private fun ListingPurchaseContentCard.hasBuyNowOrAuctionDetails(): Boolean {
        return this.onMarketplaceListingPurchaseContentDetails.let {
            it != null &&
                (
                    it.auctionDetails != null ||
                        it.buyNowDetails != null
                )
        }
    }

    /**
     * Returns false when available actions are null or lack the action's string. If the action is
     * listed, the metadata decides: isAllowed true returns whether isValid is exactly true, while
     * isAllowed false or missing metadata falls back to !isLoggedIn. For example, isAllowed false
     * gives true for a logged-out user and false for a logged-in one, and isAllowed true with
     * isValid null gives false even when logged out.
     */
    private fun shouldDisplayInCommerceBox(
        availableActions: List<String>?,
        action: BuyActions,
        makeOfferMetaData: MakeOfferOnListing?,
        isLoggedIn: Boolean,
    ): Boolean {
        return availableActions?.let { actions ->
            if (actions.contains(action.string)) {
                makeOfferMetaData?.let {
                    if (it.isAllowed) {
                        (it.isValid == true)
                    } else {
                        null
                    }
                } ?: !isLoggedIn
            } else {
                false
            }
        } ?: false
    }
}
