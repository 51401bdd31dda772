/*
 * Names every section a listing details page can contain. SectionsFactoryImpl picks which ones
 * appear for a listing, and SectionRenderer.RenderSection wraps those flagged isInCommerceBox in a
 * CommerceBox.
 */
package nz.co.fenrevel.koru.listingdetails.sections

/**
 * The flag defaults to false, so only the five entries that pass true are commerce-box sections.
 */
enum class Section(val isInCommerceBox: Boolean = false) {
    TitleSection,
    FooterSection,
    AttributesSection,
    DescriptionSection,
    BidSection(isInCommerceBox = true),
    BuyNowSection(isInCommerceBox = true),
    ClosedListingSection(isInCommerceBox = true),
    WatchlistFabSection,
    SellerSection,
    PhotoSection,
    DeliveryOptions,
    PaymentOptions,
    BuyerProtection,
    QuestionsAndAnswers,
    MakeAnOfferSection(isInCommerceBox = true),
    SupportingInfoSection(isInCommerceBox = true),
    NoticeSection,
    SellingSummarySection,
    SoldSummarySection,
    WonSummarySection,
    OtherOptionsSection,
    SellerActionsSection,
    BuyerActionsSection, // additional view containing buyer actions (used with LostSummarySection)
    UnSoldSummaryTitleSection,
    UnSoldSummarySection,
    LostSummarySection,
    RelatedListingsSection,
    SellerFixedPriceOfferSuccessSection,
    AdsSection,
}
