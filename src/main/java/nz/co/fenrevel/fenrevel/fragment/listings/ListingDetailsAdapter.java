/*
 * Drives a RecyclerView for a listing details screen in which each row is a section identified by
 * an integer view type. The ordered list `sections` is the model behind it. setListing clears the
 * list and rebuilds it by calling the add… helpers in a fixed order. Several of those helpers
 * insert before an anchor type that an earlier helper added, so their order matters.
 * onCreateViewHolder turns each type into a holder wired with the listeners and config supplied
 * through Builder, and the bind methods push the listing and later side data into matching
 * holders. InsetLookup gives each row a top inset based on its type.
 */
package nz.co.fenrevel.fenrevel.fragment.listings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia;
import nz.co.fenrevel.common.util.EmbeddedContentExtensionsKt;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.widget.InsetItemDecoration;
import nz.co.fenrevel.extensions.listing.property.PropertyListingExtensionsKt;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights;
import nz.co.fenrevel.fenrevel.feature.property.insights.view.PropertyInsightsActionlistener;
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions;
import nz.co.fenrevel.shared.date.DateUtil;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig;
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxExtensionsKt;
import nz.co.fenrevel.fenrevel.feature.jobs.ldpheader.JobHeaderImageViewHolder;
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks;
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.data.NewCarInformationExtKt;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section.ConsumerFinanceSection;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinanceFragment;
import nz.co.fenrevel.fenrevel.feature.motors.tradein.TradeInSectionViewHolder;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState;
import nz.co.fenrevel.fenrevel.feature.property.homescta.view.HomesCTAListener;
import nz.co.fenrevel.fenrevel.feature.property.homescta.view.HomesCTAViewHolder;
import nz.co.fenrevel.fenrevel.feature.property.insights.PropertyInsightsViewHolder;
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardsSectionViewHolder;
import nz.co.fenrevel.fenrevel.feature.property.salesevent.SalesEventsViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.AvailabilitySection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BackgroundCheckSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BrandingSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BuyerProtectionSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ChoiceInfoSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ClassifiedPriceSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DealersOtherListingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DedicatedAppBannerSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.DetailsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.FooterSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ImportChargesSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobAdvertiserSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobApplicationSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobAppliedHeaderSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.JobAppliedInfoBoxSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.LogoPhotoSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MQLSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MRecLdpAdSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MapSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MemberSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MoreOptionsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MotorWebSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.NewCarShowRoomSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.NoPhotoSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.PaymentSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.PhotoSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.PickUpSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.RelatedSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ReviewsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.StructuredShippingSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.TMInsuranceSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.TitleSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.TitleSectionKt;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.VariantSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ViewVideoSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement.AchievementConfigHelperKt;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.achievement.AchievementSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks.AdvertiserCompanyPageViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks.AdvertiserLinkActionListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks.AdvertisersAdditionalListingsViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.alert.AlertMessagingSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.alert.MotorsAlertMessagingSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal.AppraisalRequestSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.BidSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.BuyActionsListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.BuyActionsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.BuyNowSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.ClosedListingSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.GiveawaySection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeAnOfferSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MotorsUsedPriceSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.category.CategoryViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerarrangeaviewing.ArrangeAViewingSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BookTestDriveSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerfinance.FinanceSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.DealerServiceClickListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.ui.DealershipSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion.HomeTrackingSuggestionExtensions;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion.HomeTrackingSuggestionSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers.QuestionsAndAnswersSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings.RatingsSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.reference.ReferenceViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping.ShippingSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer.SpecialOfferSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionListener;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.certifiedpreowned.CertifiedPreOwnedButtonClickListener;
import nz.co.fenrevel.fenrevel.manager.DedicatedAppLinkingManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.AgentBrandingExtensionsKt;
import nz.co.fenrevel.fenrevel.util.AgentInformationExtensionsKt;
import nz.co.fenrevel.fenrevel.util.BiddingUtilsKt;
import nz.co.fenrevel.fenrevel.util.ChoiceUtil;
import nz.co.fenrevel.fenrevel.util.JobsListingExtensionsKt;
import nz.co.fenrevel.fenrevel.util.ListingExtensions;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.util.MotorsListingExtensionsKt;
import nz.co.fenrevel.fenrevel.util.ListingDealerKt;
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil;
import nz.co.fenrevel.fenrevel.util.PropertyListingExtensions;
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.AgentInformation;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.DealershipExtensionKt;
import nz.co.fenrevel.wrapper.model.FinanceEstimate;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingReview;
import nz.co.fenrevel.wrapper.model.NewCarShowRoomModel;
import nz.co.fenrevel.wrapper.model.TestDriveConditions;
import nz.co.fenrevel.wrapper.model.VariantOption;
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse;
import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance;
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails;

/**
 * Adapter whose row list comes entirely from `sections`. Holders are built per view type, not per
 * position, and stay empty until a listing is set.
 */
@Instrumented
public class ListingDetailsAdapter extends CustomRecyclerAdapter<ListingDetailViewHolder> {
    /**
     * Extra listing data passed to every holder's updateView together with the listing. It is
     * replaced on each setListing call.
     */
    private AdditionalInfo additionalInfo;
    /**
     * Set through setAgentInformation with no notification. addVideoSection and
     * showJobsHeaderImage read it while sections are built, so it must be set before setListing to
     * affect the jobs video and header-image rows. It also feeds the video row and the
     * header-image holder when they are created or bound.
     */
    private AgentInformation agentInformation;
    private AdvertiserLinkActionListener advertiserLinkActionListener;
    /**
     * Motors-specific response stored by setListing and possibly null. The member, finance,
     * background-check, dealership and consumer-finance paths each check it or pass it on as it
     * stands.
     */
    private MotorsListingResponse carListing;
    @NonNull
    private final AvailabilitySection.AvailabilityButtonListener availabilityBadgeListener;
    @NonNull
    private final RemoteConfig appConfig;
    @NonNull
    private final AppPreferences appPreferences;
    private final JobApplicationSection.ApplyForJobClickListener applyForJobClickListener;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final StandardSearchContainerNavigation bottomNavigation;
    private final BookTestDriveSection.BookTestDriveListener bookTestDriveListener;
    @NonNull
    private final BuyActionsListener buyActionsListener;
    private final BackgroundCheckSection.BackgroundCheckListener backgroundCheckListener;
    @NonNull
    private final CategoryManager categoryManager;
    private CategoryViewHolder.CategoryActionHandler categoryActionHandler;
    /**
     * Shown by the category row (type 69). setCategoryPath stores it and rebinds that row.
     */
    private String categoryPath;
    @NonNull
    private final CertifiedPreOwnedButtonClickListener certifiedPreOwnedButtonClickListener;
    @NonNull
    private final Context context;
    private final JobAppliedInfoBoxSection.DidNotApplyJobActionListener didNotApplyJobActionListener;
    private final DealershipSection.Listener dealershipListener;
    private final MemberSection.MemberSectionActionListener memberSectionActionListener;
    @NonNull
    private final MemberFeedbackNavigator memberFeedbackNavigator;
    @NonNull
    private final MakeOfferConfigHelper makeOfferConfigHelper;

    /**
     * Fixed at construction. Together with hasVariants, it decides whether the quantity row (83)
     * and variant row (24) are added in the buy area of addPhotoAndTitleSections.
     */
    private final boolean hasMQL;
    /**
     * Fixed at construction. Together with hasVideo, it chooses between the photo row (0), the
     * logo-photo row (48) and the no-photo row (15).
     */
    private final boolean hasPhotos;
    private final boolean hasVariants;
    /**
     * Package-visible. It is pushed into VariantSection on every full bind and handed to
     * VariantSelectionFragment from the quantity row's callback.
     */
    List<VariantOption> invalidSelectedVariant;
    /**
     * When true, the photo and logo-photo rows are skipped, the no-photo row is kept only for jobs
     * listings, and the title row gets false as its first flag.
     */
    private final boolean isLargeLandscapeTablet;

    /**
     * Resolved through Lazy.get only when a variant row (type 24) is created, so screens without
     * variants never build it.
     */
    @NonNull
    private final Lazy<VariantManager> variantManager;
    private final DealerServiceClickListener dealerServiceClickListener;
    /**
     * Null until setDealerServiceResponse is called. It is handed to the dealership row on every
     * full bind.
     */
    private List<DealerServiceResponse> dealerServiceResponse;
    private JobAdvertiserSection.JobAdvertiserClickListener jobAdvertiserClickListener;
    @NonNull
    private final MemberProfileNavigation memberProfileNavigation;
    @NonNull
    private final MoreOptionsSection.MoreOptionsListener moreOptionsListener;
    private final MotorWebSection.MotorWebListener motorWebListener;
    @NonNull
    private final MotorsListingDataSource motorsListingDataSource;
    private final NewCarShowRoomSection.NewCarShowRoomListener newCarShowRoomListener;
    /**
     * A non-null value makes addNewCarShowroomSection add the showroom row (60). It is read only
     * during a rebuild, so it must be set before setListing.
     */
    private NewCarShowRoomModel newCarShowRoomModel;
    /**
     * Only two subtypes have any effect: ShowNumOffers goes to the summary holder and
     * BuyerOfferViewState goes to the make-an-offer view. Any other value is stored but ignored by
     * the binds.
     */
    ListingOfferViewState offersViewState;
    /**
     * Null until setPartnerCards is called. The partner-cards holder is filled only when it is
     * non-null.
     */
    private List<PartnerCardUIData> partnerCards;
    @NonNull
    HomesCTAListener propertyHomeCTAListener;
    @NonNull
    private final SearchAppPreferences searchAppPreferences;
    /**
     * Read only by addChoiceInfoSection. Changing it has no visible effect until setListing or
     * resetChoiceInfoSection runs.
     */
    private boolean shouldShowChoiceInfo;
    @NonNull
    private final ReviewsSection.ReviewsListener reviewsListener;
    private final boolean hasVideo;
    @NonNull
    private final ListingMediaCallbacks listingMediaCallbacks;
    @NonNull
    private final FragmentManager parentFragmentManager;
    @NonNull
    private final TMWebView webView;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final SummarySectionListener summarySectionListener;
    /**
     * Consulted only for the view types whose case ends with break in onCreateViewHolder (42, 43,
     * 44, 61 and 75). Every other case returns before the delegate loop.
     */
    private List<SectionDelegate<?>> sectionDelegates;
    /**
     * A non-null value enables the book-test-drive row (45) and, for premium dealerships, the
     * arrange-a-viewing row (50). It is read only during a rebuild.
     */
    private TestDriveConditions testDriveConditions;
    @NonNull
    private final FenreVelWrapper wrapper;
    @NonNull
    private PropertyInsightsActionlistener propertyInsightsActionlistener;
    /**
     * Null until setPropertyEstimates is called. It is bound into the insights (64), sales-events
     * (74) and homes call-to-action (75) holders.
     */
    private PropertyInsights propertyEstimates;
    @NonNull
    private TradeInSectionViewHolder.ClickListener tradeInSectionClickListener;
    @NonNull
    private final RelatedSection.RelatedSectionWatchlistClickListener relatedSectionWatchlistClickListener;

    /**
     * Chooses each row's top inset from its view type and the type of the row above it. All padded
     * rows share one Rect, and all unpadded rows share another.
     */
    @Instrumented
    private static class InsetLookup implements InsetItemDecoration.InsetLookup {
        private final Rect noPaddingRect;
        private final List<Integer> noPaddingViewTypes = new ArrayList<>();
        private final Rect paddedRect;
        private final RecyclerView recyclerView;

        InsetLookup(@NonNull RecyclerView recyclerView, boolean variantsInsideCommerceBox) {
            this.recyclerView = recyclerView;
            // Eight density-independent pixels converted to pixels for this view's context. It is
            // the only non-zero inset this lookup hands out.
            int topPadding = (int) MetricUtil.convertDpToPixel(8.0f, recyclerView.getContext());
            this.noPaddingRect = new Rect(0, 0, 0, 0);
            this.paddedRect = new Rect(0, topPadding, 0, 0);
            // These rows sit directly against the row above. They include the summary (29), title
            // (1), photo (0), no-photo (15), footer (8) and the buy rows (51, 52, 53, 54, 56, 62),
            // as built in onCreateViewHolder.
            this.noPaddingViewTypes.addAll(Arrays.asList(new Integer[]{Integer.valueOf(51), Integer.valueOf(54), Integer.valueOf(56), Integer.valueOf(52), Integer.valueOf(62), Integer.valueOf(53), Integer.valueOf(48), Integer.valueOf(34), Integer.valueOf(1), Integer.valueOf(33), Integer.valueOf(5), Integer.valueOf(4), Integer.valueOf(30), Integer.valueOf(31), Integer.valueOf(81), Integer.valueOf(84), Integer.valueOf(28), Integer.valueOf(0), Integer.valueOf(15), Integer.valueOf(8), Integer.valueOf(29), Integer.valueOf(37), Integer.valueOf(42), Integer.valueOf(43), Integer.valueOf(63), Integer.valueOf(44), Integer.valueOf(70)}));
            // When variants are placed inside the commerce box, the variant (24) and quantity (83)
            // rows are also drawn without a top inset. The flag has to match the marketplace
            // config used when the sections were built.
            if (variantsInsideCommerceBox) {
                this.noPaddingViewTypes.add(Integer.valueOf(24));
                this.noPaddingViewTypes.add(Integer.valueOf(83));
            }
        }

        @Override
        @NonNull
        public Rect getInsets(int position) {
            // With no adapter attached yet, every position falls through to the zero inset.
            if (this.recyclerView.getAdapter() != null) {
                int itemViewType = this.recyclerView.getAdapter().getItemViewType(position);
                // Any type outside the no-padding set is padded, whatever lies above it.
                if (!this.noPaddingViewTypes.contains(Integer.valueOf(itemViewType))) {
                    return this.paddedRect;
                }
                // A section directly below the summary still gets the top padding
                if (position > 0 && this.recyclerView.getAdapter().getItemViewType(position - 1) == 29) {
                    // For example, with [29, 1, …], the title at position 1 is in the no-padding
                    // set but sits under the summary, so it gets the 8 dp inset.
                    return this.paddedRect;
                }
            }
            // Reached either for an unpadded type not under the summary, or when no adapter is
            // attached.
            return this.noPaddingRect;
        }
    }

    /**
     * Wraps InsetLookup in the shared inset decoration. The RecyclerView passed in must be the one
     * holding this adapter, because the lookup asks that view's adapter for types when it lays
     * out.
     */
    @Instrumented
    public static class ItemDecoration extends InsetItemDecoration {
        public ItemDecoration(@NonNull RecyclerView recyclerView, boolean variantsInsideCommerceBox) {
            super(new ListingDetailsAdapter.InsetLookup(recyclerView, variantsInsideCommerceBox));
        }
    }

    /**
     * Takes the required collaborators in its constructor and a few optional listeners and flags
     * through chained setters. build() then passes everything to the package-private adapter
     * constructor.
     */
    @Instrumented
    public static class Builder {
        /**
         * Optional. It stays null unless setBackgroundCheckListener is called, and it reaches the
         * background-check row as it is.
         */
        private BackgroundCheckSection.BackgroundCheckListener backgroundCheckListener;

        @NonNull
        private final AdvertiserLinkActionListener advertiserLinkActionListener;
        @NonNull
        private final RemoteConfig appConfig;
        private final JobApplicationSection.ApplyForJobClickListener applyForJobClickListener;
        @NonNull
        private final Analytics analytics;
        @NonNull
        private final StandardSearchContainerNavigation bottomNavigation;
        @NonNull
        private final AvailabilitySection.AvailabilityButtonListener availabilityButtonListener;
        @NonNull
        private final BuyActionsListener buyActionsListener;
        @NonNull
        private final CategoryViewHolder.CategoryActionHandler categoryActionHandler;
        @NonNull
        private final CategoryManager categoryManager;
        @NonNull
        private final CertifiedPreOwnedButtonClickListener certifiedPreOwnedButtonClickListener;
        @NonNull
        private final Context context;
        private final JobAppliedInfoBoxSection.DidNotApplyJobActionListener didNotApplyJobActionListener;
        @NonNull
        private DealershipSection.Listener dealershipListener;
        private MemberSection.MemberSectionActionListener memberSectionActionListener;
        @NonNull
        private DealerServiceClickListener dealerServiceClickListener;
        private JobAdvertiserSection.JobAdvertiserClickListener jobAdvertiserClickListener;
        @NonNull
        private final MakeOfferConfigHelper makeOfferConfigHelper;
        @NonNull
        private final MoreOptionsSection.MoreOptionsListener moreOptionsListener;
        /**
         * Optional. Without setMotorWebListener, the motor-web row receives null.
         */
        private MotorWebSection.MotorWebListener motorWebListener;
        /**
         * Filled by the constructor and overwritten by setBookTestDriveListener. It is shared by
         * the book-test-drive and arrange-a-viewing rows.
         */
        private BookTestDriveSection.BookTestDriveListener bookTestDriveListener;
        private NewCarShowRoomSection.NewCarShowRoomListener newCarShowRoomListener;
        @NonNull
        private final ReviewsSection.ReviewsListener reviewsListener;
        @NonNull
        private final MotorsListingDataSource motorsListingDataSource;

        /**
         * Defaults to false, so the quantity row (83) is never added unless setHasMQL(true) is
         * called before build().
         */
        private boolean hasMQL;

        private final boolean hasPhotos;

        private final boolean hasVideo;

        /**
         * Defaults to false. The variant row (24) needs setHasVariants(true) before build().
         */
        private boolean hasVariants;

        private final boolean isLargeLandscapeTablet;

        /**
         * The photo the photo row opens on when it is first created.
         */
        private final int currentPhotoIndex;
        private final FinanceEstimate financeEstimate;
        private final ParcelableGenericResponse financeError;

        @NonNull
        private final Lazy<VariantManager> variantManager;
        @NonNull
        private final ListingMediaCallbacks listingMediaCallbacks;
        @NonNull
        private final AppPreferences appPreferences;

        @NonNull
        private final MemberFeedbackNavigator memberFeedbackNavigator;
        @NonNull
        private final MemberProfileNavigation memberProfileNavigation;
        @NonNull
        private SummarySectionListener summarySectionListener;
        @NonNull
        private final SessionManager sessionManager;
        @NonNull
        private final FenreVelWrapper wrapper;
        @NonNull
        private final TMWebView webView;
        @NonNull
        private final FragmentManager parentFragmentManager;
        @NonNull
        private final TradeInSectionViewHolder.ClickListener tradeInSectionClickListener;
        @NonNull
        private final RelatedSection.RelatedSectionWatchlistClickListener relatedSectionWatchlistClickListener;

        @NonNull
        private final SearchAppPreferences searchAppPreferences;
        /**
         * A bundle shared by the details, shipping, related and quantity rows. The quantity
         * callback reads "selected_item_quantity" from it, defaulting to 1.
         */
        @NonNull
        private final Bundle viewStateBundle;
        @NonNull
        private final PropertyInsightsActionlistener propertyInsightsActionlistener;
        @NonNull
        private final HomesCTAListener propertyHomeCTAListener;
        private final ArrayList<ListingReview> recentReviews;

        /**
         * The parameter order here differs from the adapter constructor, and build() reorders the
         * values. A new dependency therefore has to be added to both lists and to build() in
         * matching positions.
         */
        public Builder(@NonNull Context context, @NonNull BuyActionsListener buyActionsListener, @NonNull MoreOptionsSection.MoreOptionsListener moreOptionsListener, @NonNull AvailabilitySection.AvailabilityButtonListener availabilityButtonListener, @NonNull ReviewsSection.ReviewsListener reviewsListener, @NonNull JobApplicationSection.ApplyForJobClickListener applyForJobClickListener, @NonNull JobAppliedInfoBoxSection.DidNotApplyJobActionListener didNotApplyJobActionListener, boolean isLargeLandscapeTablet, boolean hasPhotos, boolean hasVideo, int currentPhotoIndex, FinanceEstimate financeEstimate, ParcelableGenericResponse financeError, ArrayList<ListingReview> recentReviews, @NonNull final Bundle viewStateBundle, @NonNull RemoteConfig appConfig, @NonNull MakeOfferConfigHelper makeOfferConfigHelper, @NonNull AppPreferences preferences, @NonNull Lazy<VariantManager> variantManager, @NonNull SessionManager sessionManager, @NonNull MemberFeedbackNavigator memberFeedbackNavigator, @NonNull MemberProfileNavigation memberProfileNavigation, @NonNull ListingMediaCallbacks listingMediaCallbacks, @NonNull MotorsListingDataSource motorsListingDataSource, @NonNull SummarySectionListener summarySectionListener, @NonNull DealershipSection.Listener dealershipListener, @NonNull DealerServiceClickListener dealerServiceClickListener, @NonNull BookTestDriveSection.BookTestDriveListener bookTestDriveListener, @NonNull NewCarShowRoomSection.NewCarShowRoomListener newCarShowRoomListener, @NonNull PropertyInsightsActionlistener propertyInsightsActionlistener, @NonNull CategoryViewHolder.CategoryActionHandler categoryActionHandler, JobAdvertiserSection.JobAdvertiserClickListener jobAdvertiserClickListener, @NonNull AdvertiserLinkActionListener advertiserLinkActionListener, @NonNull HomesCTAListener propertyHomeCTAListener, @NonNull CertifiedPreOwnedButtonClickListener certifiedPreOwnedButtonClickListener, @NonNull TradeInSectionViewHolder.ClickListener tradeInSectionClickListener, @NonNull RelatedSection.RelatedSectionWatchlistClickListener relatedSectionWatchlistClickListener, @NonNull SearchAppPreferences searchAppPreferences, @NonNull CategoryManager categoryManager, @NonNull Analytics analytics, @NonNull FenreVelWrapper wrapper, @NonNull StandardSearchContainerNavigation bottomNavigation, @NonNull TMWebView webView, @NonNull FragmentManager parentFragmentManager) {
            this.context = context;
            this.buyActionsListener = buyActionsListener;
            this.moreOptionsListener = moreOptionsListener;
            this.availabilityButtonListener = availabilityButtonListener;
            this.reviewsListener = reviewsListener;
            this.applyForJobClickListener = applyForJobClickListener;
            this.didNotApplyJobActionListener = didNotApplyJobActionListener;
            this.isLargeLandscapeTablet = isLargeLandscapeTablet;
            this.hasPhotos = hasPhotos;
            this.hasVideo = hasVideo;
            this.currentPhotoIndex = currentPhotoIndex;
            this.financeEstimate = financeEstimate;
            this.financeError = financeError;
            this.recentReviews = recentReviews;
            this.viewStateBundle = viewStateBundle;
            this.appPreferences = preferences;
            this.variantManager = variantManager;
            this.memberFeedbackNavigator = memberFeedbackNavigator;
            this.memberProfileNavigation = memberProfileNavigation;
            this.appConfig = appConfig;
            this.makeOfferConfigHelper = makeOfferConfigHelper;
            this.listingMediaCallbacks = listingMediaCallbacks;
            this.motorsListingDataSource = motorsListingDataSource;
            this.summarySectionListener = summarySectionListener;
            this.dealershipListener = dealershipListener;
            this.dealerServiceClickListener = dealerServiceClickListener;
            this.bookTestDriveListener = bookTestDriveListener;
            this.newCarShowRoomListener = newCarShowRoomListener;
            this.propertyInsightsActionlistener = propertyInsightsActionlistener;
            this.categoryActionHandler = categoryActionHandler;
            this.jobAdvertiserClickListener = jobAdvertiserClickListener;
            this.advertiserLinkActionListener = advertiserLinkActionListener;
            this.propertyHomeCTAListener = propertyHomeCTAListener;
            this.certifiedPreOwnedButtonClickListener = certifiedPreOwnedButtonClickListener;
            this.tradeInSectionClickListener = tradeInSectionClickListener;
            this.relatedSectionWatchlistClickListener = relatedSectionWatchlistClickListener;
            this.searchAppPreferences = searchAppPreferences;
            this.sessionManager = sessionManager;
            this.categoryManager = categoryManager;
            this.analytics = analytics;
            this.wrapper = wrapper;
            this.bottomNavigation = bottomNavigation;
            this.webView = webView;
            this.parentFragmentManager = parentFragmentManager;
        }

        @NonNull
        public Builder setHasVariants(boolean hasVariants) {
            this.hasVariants = hasVariants;
            return this;
        }

        @NonNull
        public Builder setHasMQL(boolean hasMQL) {
            this.hasMQL = hasMQL;
            return this;
        }

        @NonNull
        public Builder setMotorWebListener(MotorWebSection.MotorWebListener motorWebListener) {
            this.motorWebListener = motorWebListener;
            return this;
        }

        @NonNull
        public Builder setBackgroundCheckListener(BackgroundCheckSection.BackgroundCheckListener backgroundCheckListener) {
            this.backgroundCheckListener = backgroundCheckListener;
            return this;
        }

        @NonNull
        public Builder setMemberSectionActionListener(MemberSection.MemberSectionActionListener memberSectionActionListener) {
            this.memberSectionActionListener = memberSectionActionListener;
            return this;
        }

        @NonNull
        public Builder setBookTestDriveListener(BookTestDriveSection.BookTestDriveListener bookTestDriveListener) {
            this.bookTestDriveListener = bookTestDriveListener;
            return this;
        }

        @NonNull
        public ListingDetailsAdapter build() {
            return new ListingDetailsAdapter(this.context, this.appPreferences, this.appConfig, this.makeOfferConfigHelper, this.variantManager, this.sessionManager, this.memberFeedbackNavigator, this.memberProfileNavigation, this.buyActionsListener, this.reviewsListener, this.moreOptionsListener, this.availabilityButtonListener, this.applyForJobClickListener, this.didNotApplyJobActionListener, this.motorWebListener, this.dealershipListener, this.dealerServiceClickListener, this.backgroundCheckListener, this.memberSectionActionListener, this.isLargeLandscapeTablet, this.hasPhotos, this.hasVideo, this.hasVariants, this.hasMQL, this.currentPhotoIndex, this.financeEstimate, this.financeError, this.recentReviews, this.viewStateBundle, this.listingMediaCallbacks, this.motorsListingDataSource, this.summarySectionListener, this.bookTestDriveListener, this.newCarShowRoomListener, this.propertyInsightsActionlistener, this.categoryActionHandler, this.jobAdvertiserClickListener, this.advertiserLinkActionListener, this.propertyHomeCTAListener, this.certifiedPreOwnedButtonClickListener, this.tradeInSectionClickListener, this.relatedSectionWatchlistClickListener, this.searchAppPreferences, this.categoryManager, this.analytics, this.wrapper, this.bottomNavigation, this.webView, this.parentFragmentManager);
        }
    }

    /**
     * Read only when the photo row is created, so setCurrentPhotoIndex affects only holders
     * created afterwards.
     */
    private int currentPhotoIndex;
    private FinanceEstimate financeEstimate;
    private ParcelableGenericResponse financeError;
    private ArrayList<ListingReview> recentReviews;
    private Listing listing;
    /**
     * Either given to the summary setListing overload or taken from the listing's first sale when
     * the summary row is created. Once non-null, onCreateViewHolder keeps it.
     */
    private String purchaseId;
    /**
     * Starts at 1 and seeds each new variant row. setSelectedQuantity also sends it as a payload
     * to the quantity, variant and buy-actions rows.
     */
    int selectedQuantity = 1;
    /**
     * One entry per row, in display order, so position i shows the type sections.get(i). Lookups
     * by type (notifySectionChanged, getFirstPosition, indexOf-based inserts) all act on the first
     * match.
     */
    private final List<Integer> sections = new ArrayList<>();
    /**
     * -1 means no summary type was supplied. It can be set by the summary setListing overload or
     * computed when the summary row is created. The values 1 to 5 steer purchase-id lookup, choice
     * info and related-listing rows.
     */
    private int summaryType = -1;
    @NonNull
    private final Bundle viewStateBundle;

    /**
     * Package-private, so adapters come from Builder.build(). It only stores its arguments; no
     * sections exist until setListing runs.
     */
    ListingDetailsAdapter(@NonNull Context context, @NonNull AppPreferences preferences, @NonNull RemoteConfig appConfig, @NonNull MakeOfferConfigHelper makeOfferConfigHelper, @NonNull Lazy<VariantManager> variantManager, @NonNull SessionManager sessionManager, @NonNull MemberFeedbackNavigator memberFeedbackNavigator, @NonNull MemberProfileNavigation memberProfileNavigation, @NonNull BuyActionsListener buyActionsListener, @NonNull ReviewsSection.ReviewsListener reviewsListener, @NonNull MoreOptionsSection.MoreOptionsListener moreOptionsListener, @NonNull AvailabilitySection.AvailabilityButtonListener availabilityBadgeListener, @NonNull JobApplicationSection.ApplyForJobClickListener applyForJobClickListener, @NonNull JobAppliedInfoBoxSection.DidNotApplyJobActionListener didNotApplyJobActionListener, MotorWebSection.MotorWebListener motorWebListener, DealershipSection.Listener dealershipListener, DealerServiceClickListener dealerServiceClickListener, BackgroundCheckSection.BackgroundCheckListener backgroundCheckListener, MemberSection.MemberSectionActionListener memberSectionActionListener, boolean isLargeLandscapeTablet, boolean hasPhotos, boolean hasVideo, boolean hasVariants, boolean hasMQL, int currentPhotoIndex, FinanceEstimate financeEstimate, ParcelableGenericResponse financeError, ArrayList<ListingReview> recentReviews, @NonNull Bundle viewStateBundle, @NonNull ListingMediaCallbacks listingMediaCallbacks, @NonNull MotorsListingDataSource motorsListingDataSource, @NonNull SummarySectionListener summarySectionListener, BookTestDriveSection.BookTestDriveListener bookTestDriveListener, NewCarShowRoomSection.NewCarShowRoomListener newCarShowRoomListener, @NonNull PropertyInsightsActionlistener propertyInsightsActionlistener, CategoryViewHolder.CategoryActionHandler categoryActionHandler, JobAdvertiserSection.JobAdvertiserClickListener jobAdvertiserClickListener, AdvertiserLinkActionListener advertiserLinkActionListener, @NonNull HomesCTAListener propertyHomeCTAListener, @NonNull CertifiedPreOwnedButtonClickListener certifiedPreOwnedButtonClickListener, @NonNull TradeInSectionViewHolder.ClickListener tradeInSectionClickListener, @NonNull RelatedSection.RelatedSectionWatchlistClickListener relatedSectionWatchlistClickListener, @NonNull SearchAppPreferences searchAppPreferences, @NonNull CategoryManager categoryManager, @NonNull Analytics analytics, @NonNull FenreVelWrapper wrapper, @NonNull StandardSearchContainerNavigation bottomNavigation, @NonNull TMWebView webView, @NonNull FragmentManager parentFragmentManager) {
        this.viewStateBundle = viewStateBundle;
        this.context = context;
        this.appPreferences = preferences;
        this.appConfig = appConfig;
        this.makeOfferConfigHelper = makeOfferConfigHelper;
        this.variantManager = variantManager;
        this.sessionManager = sessionManager;
        this.memberFeedbackNavigator = memberFeedbackNavigator;
        this.memberProfileNavigation = memberProfileNavigation;
        this.buyActionsListener = buyActionsListener;
        this.reviewsListener = reviewsListener;
        this.moreOptionsListener = moreOptionsListener;
        this.availabilityBadgeListener = availabilityBadgeListener;
        this.applyForJobClickListener = applyForJobClickListener;
        this.didNotApplyJobActionListener = didNotApplyJobActionListener;
        this.memberSectionActionListener = memberSectionActionListener;
        this.motorWebListener = motorWebListener;

        this.dealershipListener = dealershipListener;
        this.dealerServiceClickListener = dealerServiceClickListener;
        this.backgroundCheckListener = backgroundCheckListener;
        this.isLargeLandscapeTablet = isLargeLandscapeTablet;
        this.hasPhotos = hasPhotos;
        this.hasVideo = hasVideo;
        this.hasVariants = hasVariants;
        this.hasMQL = hasMQL;
        this.currentPhotoIndex = currentPhotoIndex;
        this.financeEstimate = financeEstimate;
        this.financeError = financeError;
        this.recentReviews = recentReviews;
        this.listingMediaCallbacks = listingMediaCallbacks;
        this.motorsListingDataSource = motorsListingDataSource;
        this.summarySectionListener = summarySectionListener;
        this.bookTestDriveListener = bookTestDriveListener;
        this.newCarShowRoomListener = newCarShowRoomListener;
        this.propertyInsightsActionlistener = propertyInsightsActionlistener;
        this.categoryActionHandler = categoryActionHandler;
        this.jobAdvertiserClickListener = jobAdvertiserClickListener;
        this.advertiserLinkActionListener = advertiserLinkActionListener;
        this.propertyHomeCTAListener = propertyHomeCTAListener;
        this.certifiedPreOwnedButtonClickListener = certifiedPreOwnedButtonClickListener;
        this.tradeInSectionClickListener = tradeInSectionClickListener;
        this.relatedSectionWatchlistClickListener = relatedSectionWatchlistClickListener;
        this.searchAppPreferences = searchAppPreferences;
        this.categoryManager = categoryManager;
        this.analytics = analytics;
        this.wrapper = wrapper;
        this.bottomNavigation = bottomNavigation;
        this.webView = webView;
        this.parentFragmentManager = parentFragmentManager;
    }

    /**
     * Only stores the flag. The choice-info row appears or disappears on the next setListing or
     * resetChoiceInfoSection.
     */
    public void setShouldShowChoiceInfo(boolean shouldShowChoiceInfo) {
        this.shouldShowChoiceInfo = shouldShowChoiceInfo;
    }

    @Override
    public ListingDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListingDetailViewHolder holder;
        switch (viewType) {
            case 0:
                // Opens on the photo index held at creation time. Later setCurrentPhotoIndex calls
                // do not move an existing photo row.
                return new SectionViewHolder(PhotoSection.newInstance(parent.getContext(), this.listingMediaCallbacks, this.currentPhotoIndex, this.appConfig));
            case 1:
                // The make-offer flag and the two motors badge flags are read from config and the
                // current listing once, when the holder is created.
                ListingDetailViewHolder titleHolder = new SectionViewHolder(TitleSection.newInstance(parent.getContext(), !this.isLargeLandscapeTablet, this.moreOptionsListener, true, this.makeOfferConfigHelper.isMakeAnOfferAllowedClassifieds(this.listing), AppConfigKt.motorsSubConfig(this.appConfig).isBrandNewCarBadgeEnabled(), AppConfigKt.motorsSubConfig(this.appConfig).isExDemoCarBadgeEnabled(), false, true));
                // The position tweak is applied once, on the newly created title view, before it
                // is handed to RecyclerView.
                TitleSectionKt.adjustPositionForFAB((TitleSection) titleHolder.itemView);
                return titleHolder;
            case 3:
                return new SectionViewHolder(DetailsSection.newInstance(this.context, this.viewStateBundle, AppConfigKt.marketplaceSubConfig(this.appConfig).parseLinkDescriptionAvailabelsSellers(), this.certifiedPreOwnedButtonClickListener, AppConfigKt.motorsSubConfig(this.appConfig).isCertifiedPreOwnedEnabled()));
            case 4:
                return new PaymentSection(this.context);
            case 5:
                return new SectionViewHolder(ShippingSection.newInstance(this.context, this.appConfig, this.viewStateBundle));
            case 6:
                // The prefill stays empty unless a motors response exists; otherwise it comes from
                // that response and the app's resources.
                String prefillMessage = "";
                if (this.carListing != null) {
                    prefillMessage = MotorsListingExtensionsKt.getEmailPrefillMessage(this.carListing, this.context.getResources());
                }
                return new SectionViewHolder(MemberSection.newInstance(this.context, this.memberSectionActionListener, this.memberFeedbackNavigator, this.memberProfileNavigation, prefillMessage, this.context.getResources(), this.analytics, this.sessionManager, this.bottomNavigation));
            case 7:
                return new SectionViewHolder(MoreOptionsSection.newInstance(this.context, this.moreOptionsListener, this.categoryManager));
            case 8:
                return new SectionViewHolder(FooterSection.newInstance(this.context));
            case 9:
                return MapSection.newInstance(this.context, parent);
            case 13:
                return new SectionViewHolder(JobAdvertiserSection.newInstance(this.context, this.jobAdvertiserClickListener));
            case 14:
                return DealershipSection.newInstance(this.context, parent, this.appConfig, this.dealershipListener, this.dealerServiceClickListener, this.listing, this.motorsListingDataSource, this.analytics, this.wrapper, this.bottomNavigation);
            case 15:
                return new SectionViewHolder(NoPhotoSection.newInstance(this.context));
            case 16:
                return JobApplicationSection.Companion.newInstance(this.context, parent, this.applyForJobClickListener, this.appConfig);
            case 17:
                return ReviewsSection.newInstance(this.context, parent, this.reviewsListener, this.recentReviews);
            case 20:
                return DedicatedAppBannerSection.newInstance(this.context, parent, this.appConfig, this.analytics);
            case 23:
                return TMInsuranceSection.newInstance(this.context, parent, this.listing, AppConfigKt.miscSubConfig(this.appConfig).getInsuranceConfig(), this.analytics);
            case 24:
                // Calling get on the Lazy creates the variant manager the first time a variant row
                // is built. The current selectedQuantity seeds the new row.
                return VariantSection.newInstance(this.context, this.variantManager.get(), AppConfigKt.marketplaceSubConfig(this.appConfig).isInFavVisibilityExperiment(), AppConfigKt.marketplaceSubConfig(this.appConfig).isVariantsInsideCommerceBox(), this.selectedQuantity);
            case 25:
                return RelatedSection.newInstance(this.context, parent, this.viewStateBundle, LegacyRelatedListingsDataSource.Type.SIMILAR, this.relatedSectionWatchlistClickListener);
            case 27:
                return MotorWebSection.newInstance(this.context, parent, this.motorWebListener);
            case 28:
                return new BuyerProtectionSection(this.context, AppConfigKt.marketplaceSubConfig(this.appConfig).getBuyerProtectionPriceValue());
            case 29:
                // Computed from the listing and member id when no type was supplied (-1) or the
                // supplied type is 5. The result is kept in the field, so later creations reuse it
                // unless it is -1 or 5 again.
                if (this.summaryType == -1 || this.summaryType == 5) {
                    this.summaryType = SummarySectionPresenter.getSummaryTypeFromListing(this.listing, this.sessionManager.getMemberId());
                }
                // For summary types 3 and 1 whose listing has sales, the first sale's purchase id
                // is used. An id passed to setListing, or one found earlier, is left as it is.
                if (this.purchaseId == null && (this.summaryType == 3 || this.summaryType == 1) && this.listing.getSales() != null) {
                    this.purchaseId = this.listing.getSales().get(0).getPurchaseId();
                }
                return SummarySection.newInstance(this.context, parent, this.summaryType, this.purchaseId, this.summarySectionListener);
            case 30:
                return new QuestionsAndAnswersSection(this.context);
            case 31:
                return ClassifiedPriceSection.newInstance(this.context, parent);
            case 32:
                return BackgroundCheckSection.newInstance(this.context, parent, this.backgroundCheckListener, this.appConfig);
            case 33:
                // Captured once at creation. It is null when no motors response exists.
                final SimpleCarDetails carDetails = this.carListing != null ? this.carListing.getCarDetails() : null;
                // The click handler reads financeEstimate and financeError when it is clicked, so
                // it always opens dealer finance with the latest values. It casts the adapter
                // context to Activity, so the context must be one.
                return FinanceSection.newInstance(this.context, parent, this.financeEstimate, this.financeError, view -> DealerFinanceFragment.start((Activity) this.context, this.listing, carDetails, this.financeEstimate, this.financeError));
            case 34:
                return BrandingSection.newInstance(this.context, parent);
            case 35:
                return DealersOtherListingsSection.newInstance(this.context, parent, this.viewStateBundle, this.relatedSectionWatchlistClickListener);
            case 36:
                return ChoiceInfoSection.newInstance(this.context, parent, ChoiceUtil.getLearnMoreUrl(this.sessionManager, this.appConfig));
            case 37:
                VideoMedia videoMedia = null;
                // The listing's own video is preferred. Otherwise a video URL from the agent
                // branding is used, and with neither the row gets null.
                if (ListingExtensions.getHasYoutubeVideo(this.listing)) {
                    videoMedia = EmbeddedContentExtensionsKt.toVideoMedia(this.listing.getEmbeddedContent());
                } else if (this.agentInformation != null && this.agentInformation.getAgentBranding() != null && this.agentInformation.getAgentBranding().getYoutubeUrl() != null) {
                    videoMedia = AgentBrandingExtensionsKt.toYouTubeVideoMedia(this.agentInformation.getAgentBranding());
                }
                return ViewVideoSection.newInstance(this.context, videoMedia);
            case 38:
                // Reads the listing id at creation, so the listing must already be set; it always
                // is for rows that exist, because getItemCount is 0 without a listing.
                return RatingsSection.newInstance(this.context, parent, this.listing.getListingId(), this.motorsListingDataSource);
            case 41:
                ConsumerFinance consumerFinance = null;
                if (this.carListing != null) {
                    consumerFinance = this.carListing.getConsumerFinance();
                }
                return new ConsumerFinanceSection(this.context, consumerFinance);
            case 42:
                holder = AchievementSection.newInstance(this.context, parent);
                break;
            case 43:
                holder = AlertMessagingSection.newInstance(this.context, parent, this.appConfig);
                break;
            case 44:
                holder = MotorsAlertMessagingSection.newInstance(this.context, parent, this.appConfig);
                break;
            case 45:
                return BookTestDriveSection.newInstance(this.context, parent, AppConfigKt.motorsSubConfig(this.appConfig), this.bookTestDriveListener);
            case 48:
                return new SectionViewHolder(LogoPhotoSection.newInstance(parent.getContext()));
            case 49:
                return RelatedSection.newInstance(this.context, parent, this.viewStateBundle, LegacyRelatedListingsDataSource.Type.SELLER_OTHER_LISTINGS, this.relatedSectionWatchlistClickListener);
            case 50:
                return ArrangeAViewingSection.newInstance(this.context, parent, this.bookTestDriveListener);
            case 51:
                return BuyNowSection.newInstance(this.context, parent, this.buyActionsListener, this.appConfig, this.sessionManager);
            case 52:
                return new SectionViewHolder(MakeAnOfferSection.newInstance(this.context, this.buyActionsListener, this.makeOfferConfigHelper, this.appConfig, this.sessionManager));
            case 53:
                return GiveawaySection.newInstance(this.context, parent, this.buyActionsListener);
            case 54:
                return new SectionViewHolder(BidSection.newInstance(this.context, this.buyActionsListener, this.sessionManager.getMemberId()));
            case 56:
                return new SectionViewHolder(ClosedListingSection.newInstance(this.context, this.buyActionsListener));
            case 60:
                return NewCarShowRoomSection.newInstance(this.context, parent, this.newCarShowRoomListener);
            case 61:
                holder = MRecLdpAdSection.newInstance(this.context, parent);
                break;
            case 62:
                return BuyActionsSection.newInstance(this.context, parent, this.buyActionsListener);
            case 63:
                // The shipping destination comes from the current search preference when the row
                // is created, not when it is bound.
                return StructuredShippingSection.newInstance(this.context, parent, AppConfigKt.shippingTransparencySubConfig(this.appConfig), this.searchAppPreferences.getCurrentSearchShippingLocation(), this.appConfig, this.sessionManager, this.webView, this.parentFragmentManager);
            case 64:
                return PropertyInsightsViewHolder.newInstance(parent, this.propertyInsightsActionlistener, this.appConfig);
            case 66:
                return SpecialOfferSection.newInstance(this.context, this.appConfig, this.analytics);
            case 67:
                return JobAppliedHeaderSection.newInstance(this.context);
            case 68:
                return new JobAppliedInfoBoxSection(this.context, this.didNotApplyJobActionListener);
            case 69:
                return CategoryViewHolder.newInstance(parent, this.categoryActionHandler);
            case 70:
                return JobHeaderImageViewHolder.newInstance(parent);
            case 71:
                return ReferenceViewHolder.newInstance(parent);
            case 72:
                return AdvertisersAdditionalListingsViewHolder.newInstance(parent, this.advertiserLinkActionListener);
            case 73:
                return AdvertiserCompanyPageViewHolder.newInstance(parent, AppConfigKt.jobsSubConfig(this.appConfig), this.advertiserLinkActionListener);
            case 74:
                return SalesEventsViewHolder.newInstance(parent);
            case 75:
                holder = HomesCTAViewHolder.newInstance(parent, this.propertyHomeCTAListener);
                break;
            case 76:
                return new PartnerCardsSectionViewHolder(this.context, this.analytics);
            case 85:
                return new SectionViewHolder(HomeTrackingSuggestionSection.newInstance(this.context));
            case 78:
                // Reads availability from the listing's new-car information.
                // addAvailabilitySection adds type 78 only when that information is present.
                return new SectionViewHolder(AvailabilitySection.newInstance(this.context, this.listing.getNewCarInformation().getAvailability(), this.availabilityBadgeListener));
            case 79:
                return new SectionViewHolder(ImportChargesSection.newInstance(this.context, AppConfigKt.marketplaceSubConfig(this.appConfig).getImportChargesUrl()));
            case 80:
                // Tells the pick-up row whether a shipping row (5) is already in the list at
                // creation time. addDetailsSections adds 80 before 5, so the full list is checked
                // rather than the rows above.
                return new SectionViewHolder(PickUpSection.newInstance(this.context, this.sections.contains(Integer.valueOf(5))));
            case 81:
                return new SectionViewHolder(MotorsUsedPriceSection.newInstance(this.context, this.carListing, this.sessionManager));
            case 82:
                return AppraisalRequestSection.newInstance(this.context, AppConfigKt.propertySubConfig(this.appConfig).getPropertyAppraisalCtaExperimentConfig(), this.sessionManager.getMemberId(), AppConfigKt.propertyListingDetails(this.appConfig).getEnquiryAppraisalEnabled(), AppConfigKt.propertyListingDetails(this.appConfig).getRentiEnabled());
            case 83:
                // The quantity row's callback opens variant selection for this listing with the
                // stored invalid variants and the bundle's quantity (default 1). It returns null
                // as the callback's result, and the context must be a FragmentActivity.
                return new SectionViewHolder(MQLSection.newInstance(this.context, this.listing.getQuantityRemaining(), this.viewStateBundle, integer -> {
                    VariantSelectionFragment.start((FragmentActivity) this.context, this.listing.getListingId(), -1, this.invalidSelectedVariant, this.viewStateBundle.getInt("selected_item_quantity", 1));
                    return null;
                }));
            case 84:
                return TradeInSectionViewHolder.newInstance(this.context, parent, this.tradeInSectionClickListener);
            default:
                // Unknown view types produce no holder.
                return null;
        }
        // Attach any delegate registered for this view type
        for (int i = 0; i < this.sectionDelegates.size(); i++) {
            // Every delegate whose type matches is passed to setDelegate, in list order.
            SectionDelegate sectionDelegate = (SectionDelegate) this.sectionDelegates.get(i);
            if (viewType == sectionDelegate.getType()) {
                holder.setDelegate(sectionDelegate);
            }
        }
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull ListingDetailViewHolder holder) {
        // Insights holders are disposed before the base class handles recycling.
        if (holder instanceof PropertyInsightsViewHolder) {
            ((PropertyInsightsViewHolder) holder).dispose();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(ListingDetailViewHolder holder) {
        // Ad rows (61) are always reported as recyclable, even when RecyclerView detected
        // transient state. All other types defer to the base class decision.
        return holder.getItemViewType() == 61 || super.onFailedToRecycleView(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ListingDetailViewHolder holder, int position, List<Object> payloads) {
        // A bind without a payload takes the full path below. A payload bind only calls updateView
        // with the payload list and skips every type-specific bind; setSelectedQuantity uses this
        // path.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.updateView(this.context, this.listing, this.additionalInfo, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ListingDetailViewHolder holder, int position) {
        // The base class binds first. Some holders then receive extra state before the shared
        // updateView call, so VariantSection, SummarySection and MakeAnOfferSection see the
        // current offers and variant state during it.
        super.onBindViewHolder(holder, position);
        if (holder instanceof JobAppliedHeaderSection) {
            holder.updateView(this.context, this.listing, this.additionalInfo);
        }
        // Passes the day count from the job application date to the listing's as-at date, plus
        // whether applying happens online.
        if (holder instanceof JobAppliedInfoBoxSection) {
            ((JobAppliedInfoBoxSection) holder).setContent(DateUtil.INSTANCE.calculateDaysBetweenDates(this.listing.getJobApplicationDate(), this.listing.getAsAt()), JobsListingExtensionsKt.isApplyOnline(this.listing));
        }
        if (holder instanceof SummarySection) {
            // Only the offer-count state goes to the summary. Other offer states leave the summary
            // untouched.
            if (this.offersViewState instanceof ListingOfferViewState.ShowNumOffers) {
                ((SummarySection) holder).setOffersViewState((ListingOfferViewState.ShowNumOffers) this.offersViewState);
            }
        }
        if (holder instanceof VariantSection) {
            ((VariantSection) holder).setInvalidSelectedVariant(this.invalidSelectedVariant);
        }
        // The make-an-offer section is a view wrapped in a SectionViewHolder (case 52), so the
        // check is made on itemView rather than on the holder.
        if ((holder.itemView instanceof MakeAnOfferSection) && (this.offersViewState instanceof ListingOfferViewState.BuyerOfferViewState)) {
            ((MakeAnOfferSection) holder.itemView).setOffersViewState((ListingOfferViewState.BuyerOfferViewState) this.offersViewState);
        }
        // Called for every holder type, after the pre-bind state above and before the
        // type-specific binds below.
        holder.updateView(this.context, this.listing, this.additionalInfo);
        // Background check data is null when there is no motors response. The report URL is
        // derived from the listing itself.
        if (holder instanceof BackgroundCheckSection) {
            ((BackgroundCheckSection) holder).updateView(this.carListing != null ? this.carListing.getBackgroundCheck() : null, ListingUtil.getMotorWebFullReportUrl(this.listing), this.listing);
        }
        if (holder instanceof DealershipSection) {
            ((DealershipSection) holder).updateView(this.context, this.listing, this.carListing, this.dealerServiceResponse);
        }
        if (holder instanceof PropertyInsightsViewHolder) {
            ((PropertyInsightsViewHolder) holder).bind(this.propertyEstimates);
        }
        // Sales events are bound only once estimates exist. Before that, the holder keeps whatever
        // its updateView produced.
        if (holder instanceof SalesEventsViewHolder && this.propertyEstimates != null) {
            ((SalesEventsViewHolder) holder).bind(this.propertyEstimates.getPropertySalesEvents());
        }
        if (holder instanceof HomesCTAViewHolder) {
            PropertyInsights propertyInsights = this.propertyEstimates;
            if (propertyInsights != null) {
                ((HomesCTAViewHolder) holder).bind(propertyInsights.getTmSuburb(), this.propertyEstimates.getNearbyPropertyValuesUrl());
            } else {
                // A homes call-to-action holder without estimates stays unbound and the method
                // returns here. The checks below are for other holder classes, so nothing else is
                // skipped.
                return;
            }
        }
        if (holder instanceof JobHeaderImageViewHolder) {
            ((JobHeaderImageViewHolder) holder).bind(this.agentInformation);
        }
        // The category path may still be null here if setCategoryPath has not run yet.
        if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).bind(this.categoryPath, this.listing.getCategoryName(), this.listing.getCategory());
        }
        if (holder instanceof PartnerCardsSectionViewHolder) {
            List<PartnerCardUIData> partnerCards = this.partnerCards;
            if (partnerCards != null) {
                ((PartnerCardsSectionViewHolder) holder).setContent(partnerCards);
            }
        }
    }

    /**
     * Clears any earlier error, inserts the finance row (33) after the enquiry anchor and rebinds
     * the first finance row. setListing clears sections, so after a plain setListing the row must
     * be added again.
     */
    void setFinanceEstimate(@NonNull FinanceEstimate financeEstimate) {
        this.financeError = null;
        this.financeEstimate = financeEstimate;
        // The insertion point comes from getEnquiryIndex. For example, with [15, 1, 31, 3] the
        // index is 3, and 33 ends up between the classified price row and the details row.
        this.sections.add(getEnquiryIndex(), Integer.valueOf(33));
        notifySectionChanged(33);
    }

    /**
     * Mirror of setFinanceEstimate. It drops the estimate and keeps the error, so the finance row
     * is created from the error instead.
     */
    void setFinanceError(@NonNull ParcelableGenericResponse financeError) {
        this.financeEstimate = null;
        this.financeError = financeError;
        this.sections.add(getEnquiryIndex(), Integer.valueOf(33));
        notifySectionChanged(33);
    }

    /**
     * Returns the position just after the availability row (78) if present, otherwise just after
     * the classified price row (31). When neither is present, indexOf gives -1 and the result is
     * 0, so the finance row goes first.
     */
    private int getEnquiryIndex() {
        int index;
        if (this.sections.contains(Integer.valueOf(78))) {
            index = 1 + this.sections.indexOf(Integer.valueOf(78));
        } else {
            index = 1 + this.sections.indexOf(Integer.valueOf(31));
        }
        return index;
    }

    /**
     * Removes only the first finance row and announces that removal to RecyclerView. It does
     * nothing when no finance row exists.
     */
    void resetFinanceSection() {
        int indexOf = this.sections.indexOf(Integer.valueOf(33));
        if (indexOf >= 0) {
            this.sections.remove(indexOf);
            notifyItemRemoved(indexOf);
        }
    }

    /**
     * Only stores the value. The sections it influences are recomputed on the next setListing, and
     * the header image picks it up on the next bind.
     */
    void setAgentInformation(AgentInformation agentInformation) {
        this.agentInformation = agentInformation;
    }

    /**
     * Appended at the current end of the list being built, which during addDetailsSections falls
     * just after the showroom row.
     */
    private void addBookTestDriveSection() {
        if (this.testDriveConditions != null) {
            this.sections.add(Integer.valueOf(45));
        }
    }

    /**
     * Appended only for dealer listings whose dealership offers trade-ins.
     */
    private void addTradeInSection() {
        if (ListingDealerKt.isDealerListing(this.listing) && DealershipExtensionKt.hasTradeInOption(this.listing.getDealership())) {
            this.sections.add(Integer.valueOf(84));
        }
    }

    /**
     * Property listings get the partner-cards row placed before the ad row (61) when one exists,
     * otherwise before the member row (6). For example, [... 61, 6, 7, 8, 25] becomes [... 76, 61,
     * 6, 7, 8, 25]. It runs after addMRecAdSection so the ad row can serve as the anchor.
     */
    private void addPartnerCardsSection() {
        if (PropertyListingExtensionsKt.isPropertyListing(this.listing)) {
            List<Integer> list = this.sections;
            int anchorSection = !this.sections.contains(Integer.valueOf(61)) ? 6 : 61;
            list.add(list.indexOf(Integer.valueOf(anchorSection)), Integer.valueOf(76));
        }
    }

    /**
     * Inserted before the dealership row (14), so addContactSections must already have run.
     */
    private void addDealerArrangeAViewingSection() {
        if (this.testDriveConditions != null && shouldShowDealerArrangeAViewingSection()) {
            this.sections.add(this.sections.indexOf(Integer.valueOf(14)), Integer.valueOf(50));
        }
    }

    /**
     * Only jobs listings get the video row, either from their own video or from the agent's video
     * branding. The one case left out is a bronze jobs listing whose agent information exists but
     * has no branding.
     */
    private void addVideoSection() {
        Integer videoSection = Integer.valueOf(37);
        if (nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing)) {
            if (ListingExtensions.getHasYoutubeVideo(this.listing)) {
                if (!JobsListingExtensionsKt.isBronzeJobsListing(this.listing) || this.agentInformation == null || AgentInformationExtensionsKt.hasBranding(this.agentInformation)) {
                    this.sections.add(videoSection);
                }
            } else if (this.agentInformation != null && AgentInformationExtensionsKt.hasVideoBranding(this.agentInformation)) {
                if (!JobsListingExtensionsKt.isBronzeJobsListing(this.listing) || this.agentInformation == null || AgentInformationExtensionsKt.hasBranding(this.agentInformation)) {
                    this.sections.add(videoSection);
                }
            }
        }
    }

    /**
     * True only for gold jobs listings whose agent branding has a non-empty fullscreen banner URL.
     */
    private boolean showJobsHeaderImage() {
        return JobsListingExtensionsKt.isGoldJobsListing(this.listing) && (this.agentInformation != null && this.agentInformation.getAgentBranding() != null && this.agentInformation.getAgentBranding().getFullscreenBannerUrl() != null && !this.agentInformation.getAgentBranding().getFullscreenBannerUrl().isEmpty());
    }

    private void addJobsHeaderImage() {
        if (showJobsHeaderImage()) {
            this.sections.add(Integer.valueOf(70));
        }
    }

    /**
     * Depends on newCarShowRoomModel being set before the rebuild.
     */
    private void addNewCarShowroomSection() {
        if (this.newCarShowRoomModel != null) {
            this.sections.add(Integer.valueOf(60));
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until a listing is set, even if sections already holds entries.
        // Type-based notifications therefore do nothing before that point.
        return this.listing == null ? 0 : this.sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the section number stored at that position.
        return this.sections.get(position).intValue();
    }

    /**
     * Stored for photo rows created later. An existing photo row is not updated.
     */
    void setCurrentPhotoIndex(int currentPhotoIndex) {
        this.currentPhotoIndex = currentPhotoIndex;
    }

    /**
     * Rebuilds sections from scratch in a fixed order, then notifies a full data change. The
     * helpers that insert before anchors rely on earlier helpers having added those anchors:
     * special offer and arrange-a-viewing before 14, the ad before its chosen section or 6, and
     * partner cards before 61 or 6.
     */
    public void setListing(@NonNull Listing listing, AdditionalInfo additionalInfo, MotorsListingResponse motorsListingResponse) {
        this.listing = listing;
        this.carListing = motorsListingResponse;
        this.additionalInfo = additionalInfo;
        this.sections.clear();
        Integer noPhotoSection = Integer.valueOf(15);
        boolean hasConsumerFinance = true;
        // The no-photo row is kept off large landscape tablets. Elsewhere it appears whenever a
        // summary is shown, or when there is no photo, no video and no jobs logo.
        boolean showNoPhotoSection = !this.isLargeLandscapeTablet && (shouldShowSummary() || (!this.hasPhotos && !this.hasVideo && !nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.hasJobsLogo(listing)));
        // Jobs listings always get the no-photo row, including on large landscape tablets.
        if (showNoPhotoSection || nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing)) {
            this.sections.add(noPhotoSection);
        }
        addSummarySection();
        addHomeTrackingSuggestion();
        addChoiceInfoSection();
        addJobsHeaderImage();
        addPhotoAndTitleSections();
        addAvailabilitySection();
        // Consumer finance needs both a motors response and a consumer-finance block inside it.
        if (motorsListingResponse == null || motorsListingResponse.getConsumerFinance() == null) {
            hasConsumerFinance = false;
        }
        if (hasConsumerFinance) {
            addConsumerFinanceSection();
        }
        addJobAppliedSection();
        addDetailsSections();
        addJobsApplySection();
        addJobAppliedInfoBoxSection();
        addPropertyEstimatesSections();
        addPropertySalesEventsSections();
        addAppraisalRequestSection();
        addContactSections();
        addMoreOptionsFooterSections();
        addSpecialOfferSection();
        addMRecAdSection();
        addPartnerCardsSection();
        addDealerArrangeAViewingSection();
        // Runs once, after every add helper, so RecyclerView sees the finished list.
        onListingChanged();
    }

    /**
     * Stores the estimates and rebinds the first insights, sales-events and homes rows that exist.
     * Missing types are skipped.
     */
    public void setPropertyEstimates(PropertyInsights propertyEstimates) {
        this.propertyEstimates = propertyEstimates;
        notifySectionChanged(64);
        notifySectionChanged(74);
        notifySectionChanged(75);
    }

    /**
     * Stores the cards and rebinds the first partner-cards row, if one is present.
     */
    public void setPartnerCards(List<PartnerCardUIData> partnerCardUIData) {
        this.partnerCards = partnerCardUIData;
        notifySectionChanged(76);
    }

    /**
     * The listing extension returns the section type the ad should sit above, and 0 means no ad.
     * When that type is not in the list, the ad goes above the member row (6). The ad is also
     * skipped when AccessibilityExtensions reports advertising disabled.
     */
    private void addMRecAdSection() {
        int positionLDPAdAboveSection = ListingExtensions.positionLDPAdAboveSection(this.listing, this.appConfig);
        Integer adSection = Integer.valueOf(61);
        if (positionLDPAdAboveSection != 0 && !AccessibilityExtensions.isAdvertisingDisabled(this.context)) {
            if (this.sections.contains(Integer.valueOf(positionLDPAdAboveSection))) {
                List<Integer> list = this.sections;
                list.add(list.indexOf(Integer.valueOf(positionLDPAdAboveSection)), adSection);
            } else {
                List<Integer> list2 = this.sections;
                list2.add(list2.indexOf(Integer.valueOf(6)), adSection);
            }
        }
    }

    /**
     * The test-drive and showroom fields are set before the rebuild so that the book-test-drive,
     * showroom and arrange-a-viewing helpers see them. Finance is added afterwards because its
     * anchor (78 or 31) only exists once the rebuild is done.
     */
    public void setListing(@NonNull Listing listing, AdditionalInfo additionalInfo, MotorsListingResponse motorsListingResponse, FinanceEstimate estimate, ParcelableGenericResponse financeError, TestDriveConditions testDriveConditions, NewCarShowRoomModel newCarShowRoomModel) {
        this.testDriveConditions = testDriveConditions;
        this.newCarShowRoomModel = newCarShowRoomModel;
        setListing(listing, additionalInfo, motorsListingResponse);
        addFinanceSection(estimate, financeError);
    }

    /**
     * Sets the summary type and purchase id before the rebuild, so the summary, choice-info and
     * related-listing rules use them instead of -1 and null.
     */
    public void setListing(@NonNull Listing listing, AdditionalInfo additionalInfo, MotorsListingResponse motorsListingResponse, int summaryType, String purchaseId) {
        this.summaryType = summaryType;
        this.purchaseId = purchaseId;
        setListing(listing, additionalInfo, motorsListingResponse);
    }

    public void onListingChanged() {
        // A full data-set change, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Removes the row at that position without notifying RecyclerView, so the caller has to send a
     * notification.
     */
    void removeSection(final int position) {
        this.sections.remove(position);
    }

    /**
     * Reviews rows get this list only when created, so existing holders keep the old one.
     */
    void setRecentReviews(@NonNull ArrayList<ListingReview> recentReviews) {
        this.recentReviews = recentReviews;
    }

    /**
     * Returns the live list, not a copy. Changes made through it bypass every notification.
     */
    @NonNull
    public List<Integer> getSections() {
        return this.sections;
    }

    /**
     * Jobs listings use this order: photo, branding and video rows are moved from the top to after
     * the advertiser row in addContactSections.
     */
    private boolean useEVPJobsOrder() {
        return nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing);
    }

    /**
     * Adds the photo row when there are photos, or video on a non-jobs listing. Otherwise adds the
     * logo-photo row when there is a jobs logo. Neither is added on large landscape tablets. For
     * example, a jobs listing with video, no photos and a logo gets 48, not 0.
     */
    private void addPhotoSections() {
        boolean isJobsListing = nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing);
        if ((this.hasPhotos || (this.hasVideo && !isJobsListing)) && !this.isLargeLandscapeTablet) {
            this.sections.add(Integer.valueOf(0));
        }
        if (!this.hasPhotos && (!this.hasVideo || isJobsListing) && nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.hasJobsLogo(this.listing) && !this.isLargeLandscapeTablet) {
            this.sections.add(Integer.valueOf(48));
        }
    }

    /**
     * Builds the top block. It adds photo and branding (except in jobs order), the title, the map,
     * and variants when they sit outside the commerce box. It also adds the achievement and alert
     * rows, the buy rows for non-classified listings, the motors pricing rows and the app banner.
     */
    private void addPhotoAndTitleSections() {
        if (!useEVPJobsOrder()) {
            addPhotoSections();
        }
        if (shouldShowBranding() && !useEVPJobsOrder()) {
            this.sections.add(Integer.valueOf(34));
        }
        this.sections.add(Integer.valueOf(1));
        // The map needs a geographic location and is left out for the car-parts category prefix.
        if (this.listing.getGeographicLocation() != null && !isCarPartsListing(this.listing)) {
            this.sections.add(Integer.valueOf(9));
        }
        MarketplaceSubConfig marketplaceSubConfig = AppConfigKt.marketplaceSubConfig(this.appConfig);
        // When variants are configured inside the commerce box, this early variant row is skipped
        // and the buy-actions branch below places it.
        if (this.hasVariants && !marketplaceSubConfig.isVariantsInsideCommerceBox()) {
            this.sections.add(Integer.valueOf(24));
        }
        if (AchievementConfigHelperKt.isAchievementCardShown(this.listing, marketplaceSubConfig.parseLdpAchievementCardExperience(), this.sessionManager.getMember())) {
            this.sections.add(Integer.valueOf(42));
        }
        if (marketplaceSubConfig.getShowAlertMessageLdp()) {
            if (nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt.isMotorsListing(this.listing)) {
                this.sections.add(Integer.valueOf(44));
            } else {
                this.sections.add(Integer.valueOf(43));
            }
        }
        // For non-classified listings, a closed listing or one viewed by its own member gets the
        // closed row, plus variants if they are not already listed. Any other listing gets the buy
        // rows for its sale modes.
        if (!this.listing.isClassified()) {
            boolean isClosed = BiddingUtilsKt.isClosed(this.listing);
            boolean isSamePerson = BiddingUtilsKt.isSamePerson(this.sessionManager.getMember(), this.listing);
            if (isClosed || isSamePerson) {
                this.sections.add(Integer.valueOf(56));
                Integer variantSection = Integer.valueOf(24);
                // The contains check stops the variant row being added a second time after the
                // early variant placement.
                if (!this.sections.contains(variantSection) && this.hasVariants) {
                    this.sections.add(variantSection);
                }
            } else {
                if (this.listing.hasBuyNow()) {
                    this.sections.add(Integer.valueOf(51));
                }
                // Inside the buy-actions group the order is quantity (83), then variants (24),
                // then the actions row (62). setSelectedQuantity targets all three.
                if (BuyActionsSection.shouldShowSection(this.listing, this.appConfig)) {
                    if (this.hasMQL) {
                        this.sections.add(Integer.valueOf(83));
                    }
                    if (this.hasVariants) {
                        this.sections.add(Integer.valueOf(24));
                    }
                    this.sections.add(Integer.valueOf(62));
                }
                // The bid row needs bidding, a highest price above 0 and a listing that is not
                // buy-now only.
                if (!this.listing.isBuyNowOnly() && this.listing.getHighestPrice() > 0.0d && BiddingUtilsKt.hasBidding(this.listing)) {
                    this.sections.add(Integer.valueOf(54));
                }
                if (this.makeOfferConfigHelper.isMakeAnOfferAllowedMarketplace(this.listing) || this.makeOfferConfigHelper.isMakeAnOfferAllowedMotors(this.listing)) {
                    this.sections.add(Integer.valueOf(52));
                }
                if (this.listing.isGiveAway()) {
                    this.sections.add(Integer.valueOf(53));
                }
                if (StructuredShippingSection.shouldShowSection(this.listing)) {
                    this.sections.add(Integer.valueOf(63));
                }
            }
        }
        // Used-car classifieds from private sellers get the used-price row. Dealer listings do
        // not.
        if (nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt.isClassifiedsMotorsUsed(this.listing) && !ListingDealerKt.isDealerListing(this.listing)) {
            this.sections.add(Integer.valueOf(81));
        }
        // Classified motors listings can also get the make-offer row here, because the marketplace
        // and motors checks above only run for non-classified listings.
        if (this.makeOfferConfigHelper.isMakeAnOfferAvailableClassifiedsMotors(this.listing)) {
            this.sections.add(Integer.valueOf(52));
        }
        // The classified price row (31) is added for motors listings or those in the motors area
        // of business. getEnquiryIndex uses it as the finance anchor when there is no availability
        // row.
        if (nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt.isMotorsListing(this.listing) || nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt.inMotorsAreaOfBusiness(this.listing)) {
            this.sections.add(Integer.valueOf(31));
        }
        if (DedicatedAppLinkingManager.isEligibleToShowBanner(this.listing, this.appPreferences)) {
            this.sections.add(Integer.valueOf(20));
        }
    }

    /**
     * Added only when the listing has new-car information and the availability check passes with
     * the two motors feature flags.
     */
    private void addAvailabilitySection() {
        MotorsSubConfig motorsSubConfig = AppConfigKt.motorsSubConfig(this.appConfig);
        if (this.listing.getNewCarInformation() != null && NewCarInformationExtKt.availabilityStatus(this.listing.getNewCarInformation(), motorsSubConfig.isMotorInTransitEnabled(), motorsSubConfig.isMotorAvailableToOrderEnabled())) {
            this.sections.add(Integer.valueOf(78));
        }
    }

    /**
     * Adds the details row, then reviews when any exist, then the pick-up, shipping and
     * import-charge rows, payment and buyer protection, questions, the showroom, test drive and
     * trade-in rows, and finally the used-car ratings and background check.
     */
    private void addDetailsSections() {
        this.sections.add(Integer.valueOf(3));
        if (this.listing.getTotalReviewCount() > 0) {
            this.sections.add(Integer.valueOf(17));
        }
        // Shipping rows appear for non-classified listings, or when the category starts with any
        // configured prefix; for example, a configured prefix "A-" matches the category "A-B-".
        if (!this.listing.isClassified() || AppConfigKt.miscSubConfig(this.appConfig).getCategoriesWithShippingOptionsEnabled().stream().anyMatch(s -> this.listing.getCategory().startsWith(s))) {
            // The pick-up row always comes first in this group, and its creation checks whether a
            // shipping row (5) follows.
            this.sections.add(Integer.valueOf(80));
            if (ShippingSection.hasContent(this.context, this.listing)) {
                this.sections.add(Integer.valueOf(5));
            }
            // Import charges appear when the listing has tax info or its member flags that import
            // charges may apply.
            if (TaxExtensionsKt.hasTaxInfo(this.listing) || (this.listing.getMember() != null && this.listing.getMember().getImportChargesMayApply())) {
                this.sections.add(Integer.valueOf(79));
            }
        }
        // Only non-classified listings get the payment row, and buyer protection is added only for
        // eligible listings.
        if (!this.listing.isClassified()) {
            this.sections.add(Integer.valueOf(4));
            if (this.listing.isEligibleForBuyerProtection()) {
                this.sections.add(Integer.valueOf(28));
            }
        }
        if (this.listing.supportsQuestionsAndAnswers()) {
            this.sections.add(Integer.valueOf(30));
        }
        addNewCarShowroomSection();
        addBookTestDriveSection();
        addTradeInSection();
        // Used motors listings get ratings (38). The background check is added only when the car
        // is not brand new.
        if (MotorsListingUtil.isMotorsUsedCar(this.listing)) {
            this.sections.add(Integer.valueOf(38));
            if (!MotorsListingUtil.isCarBrandNew(this.listing.getNewCarInformation())) {
                addBackgroundCheckSection();
            }
        }
    }

    private void addConsumerFinanceSection() {
        this.sections.add(Integer.valueOf(41));
    }

    private void addBackgroundCheckSection() {
        // Requires a motors response as well, since the background-check bind reads from it.
        if (this.listing != null && this.carListing != null) {
            this.sections.add(Integer.valueOf(32));
        }
    }

    /**
     * The special-offer row is placed before the dealership row (14), so addContactSections must
     * already have run.
     */
    private void addSpecialOfferSection() {
        if (this.listing.getSpecialOffer() != null) {
            this.sections.add(this.sections.indexOf(Integer.valueOf(14)), Integer.valueOf(66));
        }
    }

    private void addJobsApplySection() {
        // Jobs listings not yet applied for get the apply row (16) followed by the reference row
        // (71).
        if (nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing) && !this.listing.hasAppliedForJob()) {
            this.sections.add(Integer.valueOf(16));
            this.sections.add(Integer.valueOf(71));
        }
    }

    private void addJobAppliedSection() {
        // The applied header (67) is added after consumer finance and before details, while the
        // info box (68) in the next helper is added after the apply rows.
        if (nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing) && this.listing.hasAppliedForJob()) {
            this.sections.add(Integer.valueOf(67));
        }
    }

    private void addJobAppliedInfoBoxSection() {
        if (nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing) && this.listing.hasAppliedForJob()) {
            this.sections.add(Integer.valueOf(68));
        }
    }

    /**
     * Non-jobs listings, and jobs listings without contact details, get a dealership row (14) for
     * dealers or a member row (6) otherwise and stop there. Jobs listings with contact details get
     * the advertiser row, the moved photo and video rows, then optional other-listings and
     * company-page rows.
     */
    private void addContactSections() {
        if (this.listing.getContactDetails() == null || !nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt.isJobsListing(this.listing)) {
            if (ListingDealerKt.isDealerListing(this.listing)) {
                this.sections.add(Integer.valueOf(14));
            } else {
                this.sections.add(Integer.valueOf(6));
            }
            return;
        }
        this.sections.add(Integer.valueOf(13));
        if (useEVPJobsOrder()) {
            addPhotoSections();
            addVideoSection();
        }
        if (!this.listing.getSuppressAdvertisersOtherListings()) {
            this.sections.add(Integer.valueOf(72));
        }
        if (JobsListingExtensionsKt.showCompanyPage(this.listing)) {
            this.sections.add(Integer.valueOf(73));
        }
    }

    private void addPropertyEstimatesSections() {
        // The homes call-to-action row needs both the listing check and the property config flag.
        // It comes before insights (64).
        if (PropertyListingUtil.shouldShowPropertyHomesCTA(this.listing) && AppConfigKt.propertySubConfig(this.appConfig).getPropertyHomesCTAEnabled()) {
            this.sections.add(Integer.valueOf(75));
        }
        if (PropertyListingUtil.shouldShowPropertyHomesEstimates(this.listing) && AppConfigKt.propertySubConfig(this.appConfig).getPropertyInsightsEnabled()) {
            this.sections.add(Integer.valueOf(64));
        }
    }

    private void addAppraisalRequestSection() {
        // Requires the config flag and a listing that allows appraisal requests.
        if (AppConfigKt.propertySubConfig(this.appConfig).getPropertyAppraisalRequestEnabled()) {
            if (PropertyListingExtensions.INSTANCE.allowAppraisalRequest(this.listing)) {
                this.sections.add(Integer.valueOf(82));
            }
        }
    }

    private void addPropertySalesEventsSections() {
        // Requires both the listing check and the property config flag.
        if (PropertyListingUtil.shouldShowPropertySalesEvents(this.listing) && AppConfigKt.propertySubConfig(this.appConfig).getPropertySalesEventsEnabled()) {
            this.sections.add(Integer.valueOf(74));
        }
    }

    private void addMoreOptionsFooterSections() {
        // Insurance (23) comes before more options (7) and the footer (8), and related listings
        // follow after the footer.
        if (ListingExtensions.getShouldHaveInsuranceSection(this.listing, this.appConfig)) {
            this.sections.add(Integer.valueOf(23));
        }
        this.sections.add(Integer.valueOf(7));
        this.sections.add(Integer.valueOf(8));
        addRelatedListings();
    }

    private boolean showSellerOtherListingsStripe() {
        // Only marketplace listings with the config flag on, and summary types other than 3, 4 and
        // 5, get the seller's-other-listings row. Type -1 qualifies.
        return this.listing.getAreaOfBusiness() == AreaOfBusiness.MARKETPLACE && AppConfigKt.marketplaceSubConfig(this.appConfig).getShowSellerOtherListingsOnLdp() && this.summaryType != 3 && this.summaryType != 4 && this.summaryType != 5;
    }

    /**
     * Three paths. With summary type 2 and repositioning enabled, the similar row (25) was already
     * added near the top, so only 49 may follow. With related listings suppressed or summary type
     * 1, dealers get their other-listings row (35). Otherwise 25 is added, then possibly 49.
     */
    private void addRelatedListings() {
        Integer sellerOtherListingsSection = Integer.valueOf(49);
        if (this.summaryType == 2 && AppConfigKt.marketplaceSubConfig(this.appConfig).getRepositionSimilarListingsOnLostSummary()) {
            if (showSellerOtherListingsStripe()) {
                this.sections.add(sellerOtherListingsSection);
            }
        } else if (this.listing.getSuppressRelatedListings() || this.summaryType == 1) {
            if (shouldShowDealersOtherListings()) {
                this.sections.add(Integer.valueOf(35));
            }
        } else {
            this.sections.add(Integer.valueOf(25));
            if (showSellerOtherListingsStripe()) {
                this.sections.add(sellerOtherListingsSection);
            }
        }
    }

    private void addSummarySection() {
        // The summary row goes right after any no-photo row. With summary type 2 and repositioning
        // enabled, the similar-listings row (25) follows it directly.
        if (shouldShowSummary()) {
            this.sections.add(Integer.valueOf(29));
            if (this.summaryType == 2 && AppConfigKt.marketplaceSubConfig(this.appConfig).getRepositionSimilarListingsOnLostSummary()) {
                this.sections.add(Integer.valueOf(25));
            }
        }
    }

    private void addHomeTrackingSuggestion() {
        // Requires the sold-search config to allow it for this member and a purchase id for the
        // suggestion to exist.
        if (AppConfigKt.soldSearchSubConfig(this.appConfig).showMarketPlacePropertySuggestion(this.sessionManager.getMemberId()) && HomeTrackingSuggestionExtensions.getPurchaseIdForSuggestion(this.listing, this.sessionManager) != null) {
            this.sections.add(Integer.valueOf(85));
        }
    }

    /**
     * An estimate wins over an error when both are given. With neither, no finance row is added.
     */
    private void addFinanceSection(FinanceEstimate estimate, ParcelableGenericResponse financeError) {
        if (estimate != null) {
            setFinanceEstimate(estimate);
        } else if (financeError != null) {
            setFinanceError(financeError);
        }
    }

    /**
     * Removes the first choice-info row, then re-runs the add rule, which appends 36 at the end of
     * sections rather than back at its earlier place. No adapter notification is sent here.
     */
    public void resetChoiceInfoSection() {
        int indexOf = this.sections.indexOf(Integer.valueOf(36));
        if (indexOf >= 0) {
            removeSection(indexOf);
        }
        addChoiceInfoSection();
    }

    private void addChoiceInfoSection() {
        // Choice info shows only with summary type 5 or -1, and only when the flag is set.
        if ((this.summaryType == 5 || this.summaryType == -1) && this.shouldShowChoiceInfo) {
            this.sections.add(Integer.valueOf(36));
        }
    }

    public boolean shouldShowSummary() {
        // An explicit summary type always counts. Otherwise the type is computed from the listing
        // and member, without storing it.
        return this.summaryType != -1 || SummarySectionPresenter.getSummaryTypeFromListing(this.listing, this.sessionManager.getMemberId()) != -1;
    }

    private boolean shouldShowBranding() {
        // Branding shows for premium dealerships, property listings with branding, or jobs
        // listings that show a banner.
        return nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt.isPremiumDealership(this.listing) || PropertyListingExtensionsKt.shouldShowPropertyBranding(this.listing) || JobsListingExtensionsKt.shouldShowJobsBanner(this.listing);
    }

    private boolean shouldShowDealersOtherListings() {
        return ListingDealerKt.isDealerListing(this.listing);
    }

    private boolean shouldShowDealerArrangeAViewingSection() {
        // Arrange-a-viewing is limited to premium dealerships. testDriveConditions is checked
        // separately.
        return nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt.isPremiumDealership(this.listing);
    }

    public void notifySectionChanged(int section) {
        notifySectionChanged(section, null);
    }

    /**
     * Rebinds only the first row of that type, passing the payload. A null payload gives a full
     * bind. Nothing happens when the type is absent or no listing is set, since getItemCount is
     * then 0.
     */
    public void notifySectionChanged(int section, Object payload) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == section) {
                notifyItemChanged(i, payload);
                return;
            }
        }
    }

    /**
     * Offer-count states get this listing's id and title stamped on them before the summary row
     * rebinds. Buyer offer states rebind the make-an-offer row instead.
     */
    void setOffersViewState(ListingOfferViewState offersViewState, String listingId, String title) {
        this.offersViewState = offersViewState;
        if (offersViewState instanceof ListingOfferViewState.ShowNumOffers) {
            ListingOfferViewState.ShowNumOffers showNumOffers = (ListingOfferViewState.ShowNumOffers) offersViewState;
            showNumOffers.setListingId(listingId);
            showNumOffers.setListingTitle(title);
            notifySectionChanged(29);
        } else if (offersViewState instanceof ListingOfferViewState.BuyerOfferViewState) {
            notifySectionChanged(52);
        }
    }

    /**
     * Stored for every future bind and pushed now through a full rebind of the first variant row.
     */
    void setInvalidSelectedVariant(List<VariantOption> variantOptions) {
        this.invalidSelectedVariant = variantOptions;
        notifySectionChanged(24);
    }

    /**
     * Each of the three rows gets the quantity as a payload, so only updateView runs on them, not
     * the type-specific binds.
     */
    void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
        notifySectionChanged(83, Integer.valueOf(selectedQuantity));
        notifySectionChanged(24, Integer.valueOf(selectedQuantity));
        notifySectionChanged(62, Integer.valueOf(selectedQuantity));
    }

    /**
     * Stores the path and fully rebinds the first category row.
     */
    void setCategoryPath(String newCategoryPath) {
        this.categoryPath = newCategoryPath;
        notifySectionChanged(69);
    }

    List<VariantOption> getInvalidSelectedVariant() {
        return this.invalidSelectedVariant;
    }

    /**
     * Only stores the value. It affects the test-drive and viewing rows on the next setListing.
     */
    void setTestDriveConditions(TestDriveConditions testDriveConditions) {
        this.testDriveConditions = testDriveConditions;
    }

    /**
     * Only stores the value. The showroom row appears on the next setListing.
     */
    void setNewCarShowRoomModel(NewCarShowRoomModel newCarShowRoomModel) {
        this.newCarShowRoomModel = newCarShowRoomModel;
    }

    /**
     * Returns the index of the first row of that type, or -1 when there is none. Unlike
     * notifySectionChanged, it scans sections even before a listing is set.
     */
    int getFirstPosition(int type) {
        for (int i = 0; i < this.sections.size(); i++) {
            if (getItemViewType(i) == type) {
                return i;
            }
        }
        return -1;
    }

    private boolean isCarPartsListing(@NonNull Listing listing) {
        // A null category never matches the fixed prefix.
        return listing.getCategory() != null && listing.getCategory().startsWith("0001-0877-");
    }

    public void setSectionDelegates(List<SectionDelegate<?>> sectionDelegates) {
        // Needed before any holder of a type that breaks out of the switch in onCreateViewHolder
        // is created, since the delegate loop reads this list.
        this.sectionDelegates = sectionDelegates;
    }

    public void setDealerServiceResponse(List<DealerServiceResponse> response) {
        // Stores the response and fully rebinds the first dealership row, which passes it to
        // DealershipSection.updateView.
        this.dealerServiceResponse = response;
        notifySectionChanged(14);
    }
}
