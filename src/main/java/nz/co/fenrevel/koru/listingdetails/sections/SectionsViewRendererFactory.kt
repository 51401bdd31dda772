/*
 * Maps each listing-details Section to the SectionRenderer that draws it, with one path for the
 * running app and another for the Compose inspection preview. getSectionRenderer reads
 * LocalInspectionMode. When it is true, the call goes to getPreview, which wraps the section in an
 * anonymous renderer whose Render calls that view's preview composable. When it is false, it
 * returns a new instance of the matching view. The object holds no state and nothing is cached, so
 * every call builds fresh view objects. A new Section value needs a case in both when blocks.
 */
package nz.co.fenrevel.koru.listingdetails.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

import nz.co.fenrevel.koru.listingdetails.sections.view.AdsSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.AttributesSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.BidSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.BuyNowSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.BuyerActionsView
import nz.co.fenrevel.koru.listingdetails.sections.view.BuyerProtectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.ClosedListingSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.DeliveryOptionsView
import nz.co.fenrevel.koru.listingdetails.sections.view.DescriptionSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.FooterSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.LostSummarySectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.MakeAnOfferSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.NoticeSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.PaymentOptionsView
import nz.co.fenrevel.koru.listingdetails.sections.view.PhotoSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.QuestionsAndAnswersView
import nz.co.fenrevel.koru.listingdetails.sections.view.RelatedListingsSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.SellerActionsView
import nz.co.fenrevel.koru.listingdetails.sections.view.SellerFixedPriceOfferSuccessView
import nz.co.fenrevel.koru.listingdetails.sections.view.SellerSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.SellingSummarySectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.SoldSummarySectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.TitleSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.UnSoldSummarySectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.UnSoldSummaryTitleSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.WatchlistFabSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.WonSummarySectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions.OtherOptionsSectionView
import nz.co.fenrevel.koru.listingdetails.sections.view.supportingInfosection.SupportingInfoSectionView
import nz.co.fenrevel.koru.listingdetails.view.layout.ListingLayoutType
import nz.co.fenrevel.koru.listingdetails.view.layout.LocalListingDetailsComposition

/**
 * A singleton with no fields, so it can be called from any composable without setup or ordering
 * concerns.
 */
object SectionsViewRendererFactory {

    @Composable
    fun getSectionRenderer(
        section: Section,
    ): SectionRenderer = if (LocalInspectionMode.current) {
        // Inspection mode is true when the code runs inside the IDE preview or layout inspector.
        // There, the real views are bypassed in favour of their preview composables.
        getPreview(section)
    } else {
        // The result of this when is returned, so the compiler requires every Section value to be
        // covered. Each branch constructs a new view object and passes no arguments to it.
        when (section) {
            Section.TitleSection -> TitleSectionView()
            Section.FooterSection -> FooterSectionView()
            Section.AttributesSection -> AttributesSectionView()
            Section.DescriptionSection -> DescriptionSectionView()
            Section.BidSection -> BidSectionView()
            Section.BuyNowSection -> BuyNowSectionView()
            Section.SupportingInfoSection -> SupportingInfoSectionView()
            Section.MakeAnOfferSection -> MakeAnOfferSectionView()
            Section.ClosedListingSection -> ClosedListingSectionView()
            Section.SellerSection -> SellerSectionView()
            Section.SellingSummarySection -> SellingSummarySectionView()
            Section.WatchlistFabSection -> WatchlistFabSectionView()
            Section.PhotoSection -> PhotoSectionView()
            Section.DeliveryOptions -> DeliveryOptionsView()
            Section.PaymentOptions -> PaymentOptionsView()
            Section.BuyerProtection -> BuyerProtectionView()
            Section.QuestionsAndAnswers -> QuestionsAndAnswersView()
            Section.OtherOptionsSection -> OtherOptionsSectionView()
            Section.SoldSummarySection -> SoldSummarySectionView()
            Section.WonSummarySection -> WonSummarySectionView()
            Section.SellerActionsSection -> SellerActionsView()
            Section.BuyerActionsSection -> BuyerActionsView()
            Section.UnSoldSummaryTitleSection -> UnSoldSummaryTitleSectionView()
            Section.UnSoldSummarySection -> UnSoldSummarySectionView()
            Section.LostSummarySection -> LostSummarySectionView()
            Section.RelatedListingsSection -> RelatedListingsSectionView()
            Section.AdsSection -> AdsSectionView()
            Section.NoticeSection -> NoticeSectionView()
            Section.SellerFixedPriceOfferSuccessSection -> SellerFixedPriceOfferSuccessView()
        }
    }

    /**
     * Not itself composable. It only captures section in the closure, and the choice of preview
     * happens later when Render runs inside composition. The modifier passed to Render is not
     * forwarded to any preview call.
     */
    private fun getPreview(section: Section) = object : SectionRenderer() {
        @Composable
        override fun Render(modifier: Modifier) {
            // Dispatches on the captured section each time Render recomposes. It has no else
            // branch, so any Section added to the live mapping above also needs a case here.
            when (section) {
                // The first four sections keep the view in a local variable before calling its
                // preview. This behaves the same as the inline calls used further down.
                Section.TitleSection -> {
                    val sectionView = TitleSectionView()
                    sectionView.PreviewTitleSection()
                }
                Section.FooterSection -> {
                    val sectionView = FooterSectionView()
                    sectionView.PreviewFooterSection()
                }
                Section.AttributesSection -> {
                    val sectionView = AttributesSectionView()
                    sectionView.PreviewAttributesSection()
                }
                Section.DescriptionSection -> {
                    val sectionView = DescriptionSectionView()
                    sectionView.PreviewDescriptionSection()
                }
                // The only preview whose output depends on surrounding composition state. The
                // layout type is read at render time, so it is whatever value the enclosing
                // LocalListingDetailsComposition provides.
                Section.PhotoSection -> {
                    val layoutType = LocalListingDetailsComposition.current.layoutType
                    // ListingLayoutType.Tablet gets the tablet photo preview. Every other layout
                    // type falls through to else and gets the default PreviewSection.
                    when (layoutType) {
                        ListingLayoutType.Tablet -> PhotoSectionView().PreviewTabletSection()
                        else -> PhotoSectionView().PreviewSection()
                    }
                }
                // Preview method names are not uniform across views: some use RenderPreview, some
                // PreviewRenderSection, some Preview plus the view name. Check the view's own
                // method name when adding a case.
                Section.SellerSection -> SellerSectionView().RenderPreview()
                Section.WatchlistFabSection -> {
                    // No preview is rendered for the watchlist FAB
                }
                // These five views share the PreviewRenderSection name.
                Section.BidSection -> BidSectionView().PreviewRenderSection()
                Section.BuyNowSection -> BuyNowSectionView().PreviewRenderSection()
                Section.MakeAnOfferSection -> MakeAnOfferSectionView().PreviewRenderSection()
                Section.SupportingInfoSection -> SupportingInfoSectionView().PreviewRenderSection()
                Section.ClosedListingSection -> ClosedListingSectionView().PreviewRenderSection()
                // These four views name their preview after the view itself.
                Section.DeliveryOptions -> DeliveryOptionsView().PreviewDeliveryOptionsView()
                Section.PaymentOptions -> PaymentOptionsView().PreviewPaymentOptionsView()
                Section.BuyerProtection -> BuyerProtectionView().PreviewBuyerProtectionView()
                Section.QuestionsAndAnswers -> QuestionsAndAnswersView().PreviewQuestionsAndAnswers()
                // From here down, most views expose RenderPreview.
                Section.SellingSummarySection -> SellingSummarySectionView().RenderPreview()
                Section.OtherOptionsSection -> OtherOptionsSectionView().RenderPreview()
                Section.SoldSummarySection -> SoldSummarySectionView().RenderPreview()
                Section.WonSummarySection -> WonSummarySectionView().RenderPreview()
                Section.SellerActionsSection -> SellerActionsView().RenderPreview()
                Section.BuyerActionsSection -> BuyerActionsView().RenderPreview()
                Section.UnSoldSummaryTitleSection -> UnSoldSummaryTitleSectionView().RenderPreview()
                Section.UnSoldSummarySection -> UnSoldSummarySectionView().RenderPreview()
                Section.LostSummarySection -> LostSummarySectionView().RenderPreview()
                Section.RelatedListingsSection -> RelatedListingsSectionView().RenderPreview()
                Section.AdsSection -> AdsSectionView().RenderPreview()
                // NoticeSection is the exception in this run and uses PreviewRenderSection instead
                // of RenderPreview.
                Section.NoticeSection -> NoticeSectionView().PreviewRenderSection()
                // The last case; it closes coverage of every Section value handled by the live
                // mapping.
                Section.SellerFixedPriceOfferSuccessSection -> SellerFixedPriceOfferSuccessView().RenderPreview()
            }
        }
    }
}
