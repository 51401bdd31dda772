package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.bidhistory.FenreVelBidHistoryNavigator_Factory;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.koru.mytrademe.view.ExternalActionProvider;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl;
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl_Factory;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource_Factory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideLocaleFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideSoldSearchDataStoreFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideTitleSectionUiDataMapperFactory;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource_Factory;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PropertySoldListingSectionsMapper;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapperImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapperImpl_Factory;
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideListingActionProviderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideMyFenreVelListingsTmAPIRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.AcceptFixedPriceOfferSectionNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BidSectionNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BidSectionNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BuyNowSectionNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BuyNowSectionNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BuyerProtectionNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.NavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.NavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.OtherOptionsNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.OtherOptionsNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.PaymentOptionsNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.PhotoSectionNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.QuestionsAndAnswersSectionNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.QuestionsAndAnswersSectionNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.RelatedListingsNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.RelatedListingsNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.RelistedItemNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SellerActionsNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SellerActionsNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SellingSummaryNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SellingSummaryNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SupportingInfoNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SupportingInfoNavigationHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvidesAdvertisementComponentFactory;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule_ProvideTrackPropertyConfigFactory;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelApiFactory;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory;
import nz.co.fenrevel.trixel.tracking.network.TrixelApi;
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Entry point for the application-wide object graph. Each provider field in the inner component is
 * assigned once during initialization and read by later wiring steps.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Holds every provider of the application graph. Initialization is split across numbered
   * initialize methods. A method can only use fields that an earlier method or an earlier line has
   * already assigned.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Unscoped, so each get() builds a new handler. NavigationHandler's memoized provider keeps
     * whichever instance it receives first.
     */
    Provider<BidSectionNavigationHandler> bidSectionNavigationHandlerProvider;

    Provider<BuyNowSectionNavigationHandler> buyNowSectionNavigationHandlerProvider;

    /**
     * Wrapped in DoubleCheck, so one NavigationHandler is shared for the lifetime of this
     * component.
     */
    Provider<NavigationHandler> navigationHandlerProvider;

    Provider<OtherOptionsNavigationHandler> otherOptionsNavigationHandlerProvider;

    Provider<PlaceBidLogging> placeBidLoggingProvider;

    Provider<AdRequestFactory> provideAdRequestFactoryProvider;

    Provider<AgentReviewsRepository> provideAgentReviewsRepositoryProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<ApiEnvironment> provideApiEnvironmentProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

    /**
     * Memoized, so listing actions share one provider instance for the whole component.
     */
    Provider<ExternalActionProvider> provideListingActionProvider;

    Provider<ListingDraftRepository> provideListingDraftRepositoryProvider;

    Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

    Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<MemberFeedbackNavigator> provideMemberFeedbackNavigatorProvider;

    Provider<MemberProfileNavigation> provideMemberProfileNavigationProvider;

    /**
     * Memoized. The repository built here is reused on every injection rather than rebuilt per
     * screen.
     */
    Provider<MyFenrevelListingsDataSource> provideMyFenreVelListingsTmAPIRepositoryProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<PropertySoldSearchSubConfig> providePropertySoldSearchSubConfigProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<SellGeneralItemNavigationManager> provideSellGeneralItemNavigationManagerProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<SoldSearchDataStore> provideSoldSearchDataStoreProvider;

    Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

    Provider<TargetingRepository> provideTargetingRepositoryProvider;

    Provider<PropertySoldListingSectionsMapper> provideTitleSectionUiDataMapperProvider;

    Provider<TrackPropertyConfig> provideTrackPropertyConfigProvider;

    Provider<TrendsRepository> provideTrendsRepositoryProvider;

    Provider<TrixelApi> provideTrixelApiProvider;

    Provider<TrixelRetrofitService> provideTrixelRetrofitServiceProvider;

    Provider<WatchlistCollectionManagerUI> provideWatchlistCollectionManagerUIProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<AdvertisementUseCase> providesAdvertisementComponentProvider;

    Provider<QuestionsAndAnswersSectionNavigationHandler> questionsAndAnswersSectionNavigationHandlerProvider;

    Provider<RelatedListingsNavigationHandler> relatedListingsNavigationHandlerProvider;

    /**
     * The numeric suffixes tell apart two types that share the simple name RetrofitService in
     * different packages. This one is the sold-search client, read by three factories further
     * down.
     */
    Provider<nz.co.fenrevel.property.soldsearch.network.client.RetrofitService> retrofitServiceProvider4;

    /**
     * The platform sold-property RetrofitService, distinct from retrofitServiceProvider4 despite
     * the shared simple name.
     */
    Provider<nz.co.fenrevel.platform.property.sold.network.api.RetrofitService> retrofitServiceProvider8;

    Provider<SellerActionsNavigationHandler> sellerActionsNavigationHandlerProvider;

    Provider<SellingSummaryNavigationHandler> sellingSummaryNavigationHandlerProvider;

    Provider<SoldPropertiesUiDataMapperImpl> soldPropertiesUiDataMapperImplProvider;

    Provider<SoldPropertyDataSource> soldPropertyDataSourceProvider;

    Provider<SoldPropertyListingMapperImpl> soldPropertyListingMapperImplProvider;

    Provider<SoldSearchDataSource> soldSearchDataSourceProvider;

    Provider<SupportingInfoNavigationHandler> supportingInfoNavigationHandlerProvider;

    // Wires the listing-details navigation handlers, sold-property search providers and the Trixel API.
    private void initialize17(final NetworkModule networkModule, final AppModule appModule,
        final AnalyticsModule analyticsModule, final InstrumentationModule instrumentationModule,
        final BuildTypeModule buildTypeModule, final AudienceModule audienceModule,
        final BetaModule betaModule, final LeaksModule leaksModule,
        final CategoriesSheetModule categoriesSheetModule, final PCAModule pCAModule,
        final WatchlistCollectionModule watchlistCollectionModule,
        final DomainModelMapperModule domainModelMapperModule,
        final ExternalDataProviderModule externalDataProviderModule,
        final PropertyListingDetailsModule propertyListingDetailsModule,
        final ListingDetailsModule listingDetailsModule,
        final ListingNotesFeatureModule listingNotesFeatureModule,
        final ListingNotesModule listingNotesModule,
        final PropertyHomeownerModule propertyHomeownerModule,
        final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule,
        final PropertySoldSearchModule propertySoldSearchModule,
        final AccountFeatureModule accountFeatureModule, final RecentSearchModule recentSearchModule,
        final InternalRecentSearchesModule internalRecentSearchesModule,
        final RecentSearchMapperModule recentSearchMapperModule, final SignUpModule signUpModule,
        final MotorsHomeAppModule motorsHomeAppModule, final LoginFeatureModule loginFeatureModule,
        final SavedSearchModule savedSearchModule,
        final InternalSavedSearchModule internalSavedSearchModule,
        final SavedSearchMapperModule savedSearchMapperModule,
        final SearchSupportModule searchSupportModule, final PropertySoldModule propertySoldModule,
        final PropertyHomeFeatureModule propertyHomeFeatureModule, final TopSortModule topSortModule,
        final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule,
        final MakeOfferModule makeOfferModule,
        final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule,
        final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule,
        final MemberFeedbackModule memberFeedbackModule,
        final BetaRepositoryModule betaRepositoryModule,
        final TorviNexModule torviNexModule,
        final SegmentModule segmentModule, final AboutFeatureModule aboutFeatureModule,
        final AboutModule aboutModule,
        final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule,
        final CategoryTreeIntegrationModule categoryTreeIntegrationModule,
        final BeaconServiceModule beaconServiceModule, final SimilarJobsModule similarJobsModule,
        final RecommendedJobsModule recommendedJobsModule,
        final StrongCandidateModule strongCandidateModule,
        final JobsProfileIntegrationModule jobsProfileIntegrationModule,
        final JobsSeeAllAppModule jobsSeeAllAppModule,
        final JobsListingDetailModule jobsListingDetailModule,
        final MemberProfileModule memberProfileModule,
        final FavouritesComposeNavigationModule favouritesComposeNavigationModule,
        final MapSearchModule mapSearchModule, final TrackedHomesModule trackedHomesModule,
        final AdsManagerModule adsManagerModule,
        final InternalAddressPickerModule internalAddressPickerModule,
        final InternalEnquiryFormModule internalEnquiryFormModule,
        final SearchFeatureModule searchFeatureModule,
        final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule,
        final KoruListingFragmentModule koruListingFragmentModule,
        final EngagementManagerIntegrationModule engagementManagerIntegrationModule,
        final LocationModule locationModule,
        final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule,
        final NcsRecommendationsModule ncsRecommendationsModule,
        final MyFenrevelListingsModule myFenrevelListingsModule,
        final SellerPreferencesMigrationModule sellerPreferencesMigrationModule) {
      // Every Factory.create call captures the provider references it is given at that moment. A
      // field that is still null here stays null inside the factory and fails only when get() is
      // first called. So provideTargetingRepositoryProvider and provideAdRequestFactoryProvider
      // must be assigned before this method runs.
      this.providesAdvertisementComponentProvider = ListingDetailsModule_ProvidesAdvertisementComponentFactory.create(listingDetailsModule, provideTargetingRepositoryProvider, provideAdRequestFactoryProvider);
      // The raw Provider cast skips generic checking on the bid-history navigator argument. A type
      // mismatch there would surface as a ClassCastException at get() time, not at compile time.
      // placeBidLoggingProvider, provideListingRepositoryApiProvider and
      // provideSessionManagerProvider must already be set.
      this.bidSectionNavigationHandlerProvider = BidSectionNavigationHandler_Factory.create((Provider) FenreVelBidHistoryNavigator_Factory.create(), placeBidLoggingProvider, provideListingRepositoryApiProvider, provideSessionManagerProvider);
      // WebViewFeatureModule's create() is called again at each use site. Each call is an unscoped
      // provider, so every handler gets its own web view object, not a shared one.
      this.buyNowSectionNavigationHandlerProvider = BuyNowSectionNavigationHandler_Factory.create(WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create());
      // provideRemoteConfigProvider and provideStandardSearchContainerNavigationProvider must
      // already be assigned, for the capture reason given above.
      this.otherOptionsNavigationHandlerProvider = OtherOptionsNavigationHandler_Factory.create(provideRemoteConfigProvider, provideStandardSearchContainerNavigationProvider);
      this.sellingSummaryNavigationHandlerProvider = SellingSummaryNavigationHandler_Factory.create(provideSessionManagerProvider);
      // Needs provideMemberProfileNavigationProvider to be non-null at this point. It is also
      // passed to the questions-and-answers handler and to NavigationHandler.
      this.sellerActionsNavigationHandlerProvider = SellerActionsNavigationHandler_Factory.create(provideMemberProfileNavigationProvider, provideSessionManagerProvider);
      this.questionsAndAnswersSectionNavigationHandlerProvider = QuestionsAndAnswersSectionNavigationHandler_Factory.create(provideMemberProfileNavigationProvider);
      // provideWatchlistCollectionManagerUIProvider must be assigned before this method runs.
      this.relatedListingsNavigationHandlerProvider = RelatedListingsNavigationHandler_Factory.create(provideWatchlistCollectionManagerUIProvider);
      this.supportingInfoNavigationHandlerProvider = SupportingInfoNavigationHandler_Factory.create(WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create());
      // This must come after lines 309–316, because it reads the handler provider fields they
      // assign. Moving it above them would capture null providers. The argument order must match
      // the factory's parameter order exactly. Several arguments share the Provider type, so a
      // swapped pair of the same type would still compile. DoubleCheck makes the combined handler
      // a lazily created, thread-safe single instance. Its sub-handlers are therefore resolved
      // only once, at the first get(). Handlers with no dependencies are passed as fresh factory
      // instances and need no field.
      this.navigationHandlerProvider = DoubleCheck.provider(NavigationHandler_Factory.create(provideListingRepositoryApiProvider, provideLoggerProvider, provideLoginNavigatorProvider, bidSectionNavigationHandlerProvider, buyNowSectionNavigationHandlerProvider, AcceptFixedPriceOfferSectionNavigationHandler_Factory.create(), PhotoSectionNavigationHandler_Factory.create(), otherOptionsNavigationHandlerProvider, BuyerProtectionNavigationHandler_Factory.create(), sellingSummaryNavigationHandlerProvider, RelistedItemNavigationHandler_Factory.create(), sellerActionsNavigationHandlerProvider, PaymentOptionsNavigationHandler_Factory.create(), questionsAndAnswersSectionNavigationHandlerProvider, relatedListingsNavigationHandlerProvider, supportingInfoNavigationHandlerProvider, provideMemberFeedbackNavigatorProvider, provideMemberProfileNavigationProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), provideWrapperProvider, provideAnalyticsProvider, provideCategoryManagerProvider, provideSessionManagerProvider, provideStandardSearchContainerNavigationProvider));
      // Memoized. Needs the sell-navigation, analytics and session providers already assigned.
      this.provideListingActionProvider = DoubleCheck.provider(AppModule_ProvideListingActionProviderFactory.create(provideSellGeneralItemNavigationManagerProvider, provideAnalyticsProvider, provideSessionManagerProvider));
      // Needs provideWrapperProvider and provideListingDraftRepositoryProvider to be set before
      // this point. The resulting repository is shared for the component's lifetime.
      this.provideMyFenreVelListingsTmAPIRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMyFenreVelListingsTmAPIRepositoryFactory.create(provideWrapperProvider, provideListingDraftRepositoryProvider));
      // retrofitServiceProvider4 is read here and on lines 329–330 but is not assigned in this
      // method. It has to be set before initialize17 is called.
      this.soldSearchDataSourceProvider = SoldSearchDataSource_Factory.create(retrofitServiceProvider4);
      // The locale provider is unscoped, so each mapper instance asks for its own locale.
      this.soldPropertiesUiDataMapperImplProvider = SoldPropertiesUiDataMapperImpl_Factory.create(provideRemoteConfigProvider, InternalSoldSearchModule_Companion_ProvideLocaleFactory.create());
      // Must be assigned before line 323, which captures this field.
      this.retrofitServiceProvider8 = nz.co.fenrevel.platform.property.sold.network.api.RetrofitService_Factory.create(provideApiEnvironmentProvider, provideOkHttpClientProvider);
      // Depends on the platform RetrofitService from the previous line, not on
      // retrofitServiceProvider4.
      this.soldPropertyDataSourceProvider = SoldPropertyDataSource_Factory.create(retrofitServiceProvider8);
      // Must precede line 325, which captures this provider. The sub-config is rebuilt from remote
      // config on each get(), because it is not memoized.
      this.providePropertySoldSearchSubConfigProvider = PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory.create(propertySoldModule, provideRemoteConfigProvider);
      // Reads providePropertySoldSearchSubConfigProvider. Reordering this above line 324 would
      // hand the factory a null provider.
      this.soldPropertyListingMapperImplProvider = SoldPropertyListingMapperImpl_Factory.create(InternalSoldSearchModule_Companion_ProvideLocaleFactory.create(), providePropertySoldSearchSubConfigProvider);
      // Needs provideLocalAppPreferencesProvider to be assigned before this method runs. Unscoped,
      // so each get() produces a new data store object over the same preferences provider.
      this.provideSoldSearchDataStoreProvider = PropertySoldModule_ProvideSoldSearchDataStoreFactory.create(propertySoldModule, provideLocalAppPreferencesProvider);
      // Derived from remote config on each get(). No value is cached here.
      this.provideTrackPropertyConfigProvider = TrackedHomesModule_ProvideTrackPropertyConfigFactory.create(trackedHomesModule, provideRemoteConfigProvider);
      // Depends only on the module instance, so its position among these lines is free.
      this.provideTitleSectionUiDataMapperProvider = PropertySoldModule_ProvideTitleSectionUiDataMapperFactory.create(propertySoldModule);
      // The agent reviews and trends repositories both sit on the sold-search client. Neither is
      // memoized, so each injection builds a new repository.
      this.provideAgentReviewsRepositoryProvider = InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory.create(retrofitServiceProvider4);
      this.provideTrendsRepositoryProvider = InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory.create(retrofitServiceProvider4);
      // Must precede line 332. The Trixel retrofit service depends only on the client
      // configuration, which has to be assigned before this method.
      this.provideTrixelRetrofitServiceProvider = TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory.create(provideClientConfigurationProvider);
      // Captures the Trixel retrofit service provider from the previous line. Each get() builds a
      // new API over a new service, because neither provider is memoized.
      this.provideTrixelApiProvider = TrixelNetworkModule_ProvideTrixelApiFactory.create(provideTrixelRetrofitServiceProvider);
    }
  }
}
