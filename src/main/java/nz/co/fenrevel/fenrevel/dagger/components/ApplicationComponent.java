package nz.co.fenrevel.fenrevel.dagger.components;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.addresspicker.di.AddressPickerComponent;
import nz.co.fenrevel.beta.BetaComponent;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.di.MediaViewerComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.engagement.di.EngagementManagerComponent;
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent;
import nz.co.fenrevel.favourites.di.FavouritesComponent;
import nz.co.fenrevel.feature.about.di.AboutComponent;
import nz.co.fenrevel.feature.account.di.AccountComponent;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.bidhistory.di.BidHistoryComponent;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.di.ProductDetailsComponent;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeComponent;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent;
import nz.co.fenrevel.feature.debug.di.DebugComponent;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.di.FavouritesComposeComponent;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferComponent;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.fenrevel.feature.local.search.dagger.LocalSearchComponent;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent;
import nz.co.fenrevel.feedback.di.FeedbackComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.home.di.JobsHomeDVComponent;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllComponent;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.fpo.di.KoruFixedPriceOfferComponent;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingComponent;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsComponent;
import nz.co.fenrevel.koru.questionsandanswers.di.QuestionsAndAnswersComponent;
import nz.co.fenrevel.koru.sdui.sell.di.KoruSDUISellComponent;
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.mapsearch.di.MapSearchComponent;
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent;
import nz.co.fenrevel.memberprofile.di.MemberProfileComponent;
import nz.co.fenrevel.motorshome.di.MotorsHomePageComponent;
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent;
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigComponent;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuyerProtectionDisputeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.HomeFeedModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule;
import nz.co.fenrevel.fenrevel.feature.addressverification.dagger.AddressVerificationComponent;
import nz.co.fenrevel.fenrevel.feature.addressverification.dagger.AddressVerificationModule;
import nz.co.fenrevel.fenrevel.feature.fakedoortest.ui.CreateACollectionBottomSheet;
import nz.co.fenrevel.fenrevel.feature.fakedoortest.ui.CreateACollectionContentFragment;
import nz.co.fenrevel.fenrevel.feature.fakedoortest.ui.CreateASharedWatchlistBottomSheet;
import nz.co.fenrevel.fenrevel.feature.fakedoortest.ui.CreateASharedWatchlistContentFragment;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.dagger.DealerShowroomComponent;
import nz.co.fenrevel.fenrevel.feature.drivechat.dagger.DriveChatComponent;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetComponent;
import nz.co.fenrevel.fenrevel.component.listingcards.motors.MotorsVehicleCardViewHolder;
import nz.co.fenrevel.fenrevel.feature.home.motors.dagger.MotorsHomeComponent;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger.BookTestDriveComponent;
import nz.co.fenrevel.fenrevel.feature.motors.quiz.ui.CarQuizFragment;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger.CourierComponent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellComponent;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment;
import nz.co.fenrevel.fenrevel.fragment.SearchableBaseFragment;
import nz.co.fenrevel.fenrevel.fragment.ViewingTrackerFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeBottomSheetComposeView;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent;
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent;
import nz.co.fenrevel.webview.di.TMWebViewComponent;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.leakdetection.api.Leaks;

/**
 * Root graph interface; each method exposes an object or a subcomponent builder for features
 * created outside this graph.
 */
@Instrumented()
public interface ApplicationComponent extends FenreVelComponent {

    /**
     * Unlike most members here, this one is not marked NonNull.
     */
    FingerprintHelper getFingerprintHelper();

    @NonNull
    AddressPickerComponent.Builder addressPickerComponentBuilder();

    /**
     * Factory form: subcomponent inputs are passed in one create call rather than set on a
     * builder.
     */
    @NonNull
    LocalSearchComponent.Factory localSearchComponentFactory();

    @NonNull
    DealerShowroomComponent.Factory dealerShowroomComponentFactory();

    @NonNull
    BookTestDriveComponent.Factory getBookTestDriveComponentFactory();

    /**
     * Builder for {@link ListingComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link ListingComponent}...
     */
    @NonNull
    ListingComponent.Builder getListingComponentBuilder();

    /**
     * Builder for {@link RegistrationComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link RegistrationComponent}...
     */
    @NonNull
    RegistrationComponent.Builder registrationComponentBuilder();

    /**
     * Builder for {@link MediaViewerComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link MediaViewerComponent}...
     */
    @NonNull
    MediaViewerComponent.Builder mediaViewerComponentBuilder();

    /**
     * Builder for {@link JobApplicationAppComponent} to be shared across all JobSeeker Module
     *
     * @return You guessed it, the builder for a {@link JobApplicationAppComponent}...
     */
    @NonNull
    JobApplicationAppComponent.Builder getJobApplicationAppComponentBuilder();

    /**
     * A provider for our global analytics class.
     *
     */
    @NonNull
    Analytics getAnalytics();

    /**
     * Builder for {@link ForgotPasswordComponent} to be returned for Forgot password use-case
     */
    @NonNull
    ForgotPasswordComponent.Builder forgotPasswordComponentBuilder();

    /**
     * Builder for {@link PropertyListingDetailsComponent}
     */
    @NonNull
    PropertyListingDetailsComponent.Builder getPropertyListingDetailsComponentBuilder();
    /**
     * Builder for {@link CourierComponent}
     */
    @NonNull
    CourierComponent.Builder getCourierComponentBuilder();

    /**
     * Builder for {@link MarketplaceSellComponent}
     */
    @NonNull
    MarketplaceSellComponent.Builder getMarketplaceSellComponentBuilder();

    @NonNull
    AboutComponent.Builder getAboutComponentBuilder();

    /**
     * Builder for {@link DebugComponent}
     */
    @NonNull
    DebugComponent.Builder getDebugComponentBuilder();

    BuyerProtectionDisputeComponent plus(BuyerProtectionDisputeModule buyerProtectionDisputeModule);

    /**
     * Builder for {@link ListingNotesComponent} to be shared across all descendant fragments in Listing Notes Feature.
     *
     * @return You guessed it, the builder for a {@link ListingNotesComponent}...
     */
    @NonNull
    ListingNotesComponent.Builder getListingNotesComponentBuilder();

    /**
     * Returns the builder for the track-property subcomponent.
     */
    @NonNull
    TrackPropertyComponent.Builder getTrackPropertyComponentBuilder();


    /**
     * Returns the builder for the drive-chat subcomponent.
     */
    @NonNull
    DriveChatComponent.Builder getDriveChatComponentBuilder();

    /**
     * Builder for {@link KoruListingComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link KoruListingComponent}...
     */
    @NonNull
    KoruListingComponent.Builder getKoruListingComponentBuilder();

    /**
     * Builder for {@link KoruFixedPriceOfferComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link KoruFixedPriceOfferComponent}...
     */
    @NonNull
    KoruFixedPriceOfferComponent.Builder getKoruFixedPriceOfferComponentBuilder();

    /**
     * Returns the builder for the sold-search subcomponent.
     */
    @NonNull
    SoldSearchComponent.Builder getSoldSearchComponentBuilder();

    /**
     * Returns the builder for the web view subcomponent.
     */
    @NonNull
    TMWebViewComponent.Builder tmWebViewComponentBuilder();

    /**
     * Builder for {@link JobsProfileAppComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link JobsProfileAppComponent}...
     */
    @NonNull
    JobsProfileAppComponent.Builder getJobsProfileAppComponentBuilder();

    /**
     * Builder for {@link JobsDocumentsAppComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link JobsDocumentsAppComponent}...
     */
    @NonNull
    JobsDocumentsAppComponent.Builder getJobsDocumentsAppComponentBuilder();

    /**
     * Builder for {@link JobsHomeDVComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link JobsHomeDVComponent}...
     */
    @NonNull
    JobsHomeDVComponent.Builder getJobsHomeDVComponentBuilder();

    /**
     * Builder for {@link JobsSeeAllComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link JobsSeeAllComponent}...
     */
    @NonNull
    JobsSeeAllComponent.Builder getJobsSeeAllComponentBuilder();

    /**
     * Returns the builder for the engagement manager subcomponent.
     */
    @NonNull
    EngagementManagerComponent.Builder getEngagementManagerComponentBuilder();

    /**
     * Builder for {@link FavouritesComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link FavouritesComponent}...
     */
    @NonNull
    FavouritesComponent.Builder getFavouritesComponentBuilder();

    /**
     * Returns a separate builder from the FavouritesComponent one above; the two subcomponents are
     * built independently.
     */
    @NonNull
    FavouritesComposeComponent.Builder getFavouritesComposeComponentBuilder();

    /**
     * Builder for {@link JobsDocumentsComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link JobsDocumentsComponent}...
     */
    @NonNull
    JobsDocumentsComponent.Builder jobsDocumentsComponentBuilder();

    /**
     * Provider for the app's {@link Database}.
     **/
    @NonNull
    Database getDatabase();

    /**
     * The leak watcher, for values dropped when a view is destroyed.
     **/
    @NonNull
    Leaks getLeaks();

    /**
     * Builder for {@link BetaComponent}.
     *
     * @return The component provider for a {@link BetaComponent}.
     */
    @NonNull
    BetaComponent.Builder betaComponentBuilder();

    /**
     * Returns the builder for the search feature subcomponent.
     */
    @NonNull
    SearchFeatureComponent.Builder getSearchFeatureComponentBuilder();

    @NonNull
    CategoryTreeComponent.Builder getCategoryTreeComponentBuilder();

    @NonNull
    ViewedListingManagerComponent.Builder getViewedListingManagerComponentBuilder();

    /**
     * Builder for {@link BidHistoryComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link BidHistoryComponent}...
     */
    @NonNull
    BidHistoryComponent.Builder getBidHistoryComponentBuilder();

    @NonNull
    ProductDetailsComponent.Builder getProductDetailsComponentBuilder();

    @NonNull
    nz.co.fenrevel.fenrevel.manager.PreferencesManager getPreferencesManager();

    /**
     * Returns the builder for the login subcomponent.
     */
    @NonNull
    LoginComponent.Builder getLoginComponentBuilder();

    @NonNull
    WatchlistCollectionComponent.Builder getWatchlistCollectionComponentBuilder();

    /**
     * Return us a MotorsHomePageComponent.Builder
     */
    @NonNull
    MotorsHomePageComponent.Builder getMotorsHomePageComponentBuilder();

    /**
     * Builder for {@link MotorsHomeComponent}, shared by the motors home screen, its categories and
     * sell sheets and the My AutoShop page.
     */
    @NonNull
    MotorsHomeComponent.Builder getMotorsHomeComponentBuilder();

    /**
     * Exposes the shared wrapper instance from the root graph.
     */
    @NonNull
    FenreVelWrapper getWrapper();

    @NonNull
    FeedbackComponent.Builder feedbackComponentBuilder();

    @NonNull
    MemberFeedbackComponent.Builder getMemberFeedbackComponentBuilder();

    /**
     * Builder for {@link EnquiryFormComponent} to be shared across all descendant fragments in Enquiry Form Feature.
     *
     * @return You guessed it, the builder for a {@link EnquiryFormComponent}...
     */
    @NonNull
    EnquiryFormComponent.Builder enquiryComponentBuilder();

    @NonNull
    MyFenrevelListingsComponent.Builder getMyFenrevelListingsComponentBuilder();

    @NonNull
    JobApplicationComponent.Builder jobApplicationComponentBuilder();

    @NonNull
    PropertyHomePageComponent.Builder getPropertyHomePageComponentBuilder();

    @NonNull
    POIFeatureComponent.Builder getPOIFeatureComponentBuilder();

    @NonNull
    TrackedHomesComponent.Builder getTrackedHomesComponentBuilder();

    @NonNull
    JobsProfileComponent.Builder jobsProfileComponentBuilder();

    @NonNull
    QuestionsAndAnswersComponent.Builder getQuestionsAndAnswersComponentBuilder();

    @NonNull
    MapSearchComponent.Builder getMapSearchComponentBuilder();

    @NonNull
    MemberProfileComponent.Builder getMemberProfileComponentBuilder();

    @NonNull
    HomeownerComponent.Builder getHomeownerComponentBuilder();

    /**
     * Unlike its neighbours, the name has no get prefix or Builder suffix, though it returns a
     * builder.
     */
    @NonNull
    ConversationalSearchComponent.Builder conversationalSearchComponent();

    /**
     * Builder for {@link CategoriesSheetComponent} to be shared across all descendant fragments.
     *
     * @return You guessed it, the builder for a {@link CategoriesSheetComponent}...
     */
    @NonNull
    CategoriesSheetComponent.Builder getCategoriesSheetComponentBuilder();

    /**
     * The plus methods create subcomponents from a module instance; the three overloads differ
     * only in the module type.
     */
    @NonNull
    SummaryComponent plus(SummaryModule module);

    @NonNull
    HomeFeedComponent plus(HomeFeedModule module);

    @NonNull
    KoruSDUISellComponent.Builder getSDUISellComponentBuilder();

    @NonNull
    MakeOfferComponent.Builder getMakeOfferComponentBuilder();

    /**
     * Subcomponent whose view model gets its initial ConfigState from ConfigModule.
     */
    @NonNull
    ConfigComponent plus(ConfigModule module);

    /**
     * Subcomponent of the address verification screen, whose store, initial state and sub-config
     * come from AddressVerificationModule.
     */
    @NonNull
    AddressVerificationComponent plus(AddressVerificationModule module);

    @NonNull
    RegistrationProgressCallback getRegistrationProgressCallback();

    @NonNull
    RegistrationErrorHandler getRegistrationErrorHandler();

    @NonNull
    RecentSearchManager getRecentSearchManager();

    @NonNull
    NotificationHandling getNotificationHandler();

    @NonNull
    AccountComponent.Builder getAccountComponentBuilder();

    @NonNull
    KoruAPIs getKoruAPIs();

    /**
     * The listing template manager the sell flow fills; a logout resets it.
     */
    @NonNull
    ListingTemplateManager getListingTemplateManager();

    void inject(OpenHomeBottomSheetComposeView openHomeBottomSheetComposeView);

    void inject(CreateACollectionBottomSheet createACollectionBottomSheet);

    void inject(CreateACollectionContentFragment createACollectionContentFragment);

    void inject(CreateASharedWatchlistBottomSheet createASharedWatchlistBottomSheet);

    void inject(CreateASharedWatchlistContentFragment createASharedWatchlistContentFragment);

    void inject(ViewingTrackerFragment viewingTrackerFragment);

    void inject(CarQuizFragment carQuizFragment);

    void inject(MotorsVehicleCardViewHolder motorsVehicleCardViewHolder);

    /**
     * The search container's fields, as its onCreate asks for them; a concrete container's own
     * injector fills them again with its own.
     */
    void inject(BaseSearchContainerFragment baseSearchContainerFragment);

    /**
     * The older search box's fields, as its inject() asks for them.
     */
    void inject(SearchableBaseFragment searchableBaseFragment);

    /**
     * The paged sell flow's dialogs.
     */
    void inject(nz.co.fenrevel.fenrevel.fragment.sell.PaymentOptionsFragment paymentOptionsFragment);

    void inject(nz.co.fenrevel.fenrevel.fragment.sell.ShippingOptionsCreationFragment shippingOptionsCreationFragment);

    void inject(nz.co.fenrevel.fenrevel.fragment.sell.PagedSellFragment pagedSellFragment);

    void inject(nz.co.fenrevel.fenrevel.fragment.sell.SellCategoryFragment sellCategoryFragment);

    void inject(nz.co.fenrevel.fenrevel.fragment.sell.PricingAndShippingFragment pricingAndShippingFragment);

    /**
     * The signed-in member's session, as the session module provides it.
     */
    @NonNull
    nz.co.fenrevel.session.api.SessionManager getSessionManager();

    /**
     * The app's local preference store.
     */
    @NonNull
    nz.co.fenrevel.preferences.api.AppPreferences getAppPreferences();

    /**
     * The app's settings over that store, as the app module provides them.
     */
    @NonNull
    nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences getStoredAppPreferences();

    /**
     * The category store the category manager module builds.
     */
    @NonNull
    nz.co.fenrevel.categorymanager.api.CategoryManager getCategoryManager();

    /**
     * NonNull has no effect on a primitive boolean, which can never be null.
     */
    @NonNull
    boolean getRunningInTestLabStatus();
}
