package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.favouritesmanager.di.FavouritesManagerModule_ProvideFavouritesManagerFactory;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel_Factory;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideSearchAdsManagerFactory;
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule_ProvideAdRequestFactoryFactory;
import nz.co.fenrevel.fenrevel.audience.AudienceModule_ProvideAudienceLoggerFactory;
import nz.co.fenrevel.fenrevel.audience.AudienceModule_ProvideTargetingRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideFingerprintHelperFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideFingerprintPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideWrapperErrorManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.GrowthBookModule_ProvideGrowthBookConfig$app_releaseFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.GrowthBookModule_ProvideGrowthBookProviderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.GrowthBookModule_ProvideGrowthBookSubConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.favourites.FavouritesFilterPreference;
import nz.co.fenrevel.fenrevel.feature.activityfeed.favourites.FavouritesFilterPreference_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxStorage;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxStorage_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.FavouritesFilteringActivityFeedDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.FavouritesFilteringActivityFeedDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.RemoteActivityFeedDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.RemoteActivityFeedDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.SellFilteringActivityFeedDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.SellFilteringActivityFeedDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.DefaultHomeListingDetailsRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.DefaultHomeListingDetailsRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.HomeListingDetailsDataSource;
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.HomeListingDetailsDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.network.client.MyFenreVelRetrofitService;
import nz.co.fenrevel.fenrevel.feature.mytrademe.network.client.MyFenreVelRetrofitService_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentViewModel;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.watchlist.datasource.RoomWatchlistDataSource;
import nz.co.fenrevel.fenrevel.feature.watchlist.datasource.RoomWatchlistDataSource_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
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
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent {

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<Context> provideApplicationContextProvider;

    Provider<Alertables> provideAlertablesProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<ApiEnvironment> provideApiEnvironmentProvider;

    Provider<Database> provideDatabaseProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<GrowthBookConfig> provideGrowthBookConfig$app_releaseProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<GrowthBookSubConfig> provideGrowthBookSubConfigProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<GrowthBookProvider> provideGrowthBookProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<FavouritesManager> provideFavouritesManagerProvider;

    Provider<RoomWatchlistDataSource> roomWatchlistDataSourceProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;

    Provider<TargetingRepository> provideTargetingRepositoryProvider;

    Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

    Provider<SearchAdsManager> provideSearchAdsManagerProvider;

    Provider<StandardSearchContainerViewModel> standardSearchContainerViewModelProvider;

    Provider<AdRequestFactory> provideAdRequestFactoryProvider;

    Provider<MyFenreVelRetrofitService> myFenreVelRetrofitServiceProvider;

    Provider<HomeListingDetailsDataSource> homeListingDetailsDataSourceProvider;

    Provider<DefaultHomeListingDetailsRepository> defaultHomeListingDetailsRepositoryProvider;

    Provider<MyFenreVelSearchContainerViewModel> myFenreVelSearchContainerViewModelProvider;

    Provider<PingPaymentViewModel> pingPaymentViewModelProvider;

    Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;

    Provider<FingerprintHelper> provideFingerprintHelperProvider;

    Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

    Provider<RemoteActivityFeedDataSource> remoteActivityFeedDataSourceProvider;

    Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider;

    Provider<FavouritesFilteringActivityFeedDataSource> favouritesFilteringActivityFeedDataSourceProvider;

    Provider<SellFilteringActivityFeedDataSource> sellFilteringActivityFeedDataSourceProvider;

    Provider<MysteryBoxStorage> mysteryBoxStorageProvider;

    Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider;

    // Wires the GrowthBook, watchlist, ads, search, My Trade Me, fingerprint and activity feed providers.
    private void initialize7(final NetworkModule networkModule,
        final AppModule appModule, final AnalyticsModule analyticsModule,
        final InstrumentationModule instrumentationModule, final BuildTypeModule buildTypeModule,
        final AudienceModule audienceModule, final BetaModule betaModule,
        final LeaksModule leaksModule, final CategoriesSheetModule categoriesSheetModule,
        final PCAModule pCAModule, final WatchlistCollectionModule watchlistCollectionModule,
        final DomainModelMapperModule domainModelMapperModule,
        final ExternalDataProviderModule externalDataProviderModule,
        final PropertyListingDetailsModule propertyListingDetailsModule,
        final ListingDetailsModule listingDetailsModule,
        final ListingNotesFeatureModule listingNotesFeatureModule,
        final ListingNotesModule listingNotesModule,
        final PropertyHomeownerModule propertyHomeownerModule,
        final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule,
        final PropertySoldSearchModule propertySoldSearchModule,
        final AccountFeatureModule accountFeatureModule,
        final RecentSearchModule recentSearchModule,
        final InternalRecentSearchesModule internalRecentSearchesModule,
        final RecentSearchMapperModule recentSearchMapperModule,
        final SignUpModule signUpModule, final MotorsHomeAppModule motorsHomeAppModule,
        final LoginFeatureModule loginFeatureModule, final SavedSearchModule savedSearchModule,
        final InternalSavedSearchModule internalSavedSearchModule,
        final SavedSearchMapperModule savedSearchMapperModule,
        final SearchSupportModule searchSupportModule,
        final PropertySoldModule propertySoldModule,
        final PropertyHomeFeatureModule propertyHomeFeatureModule,
        final TopSortModule topSortModule,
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
      // Every provider in this method is only assigned here, and each assignment reads fields set
      // by earlier lines or earlier initialize steps, so the order matters: moving a line above
      // one whose field it reads would pass a null provider into the factory, and the failure
      // would only show when that binding is first requested. Wrapping in DoubleCheck.provider
      // makes the binding a per-component singleton: the first get() builds the instance, and
      // later calls return that same object.
      this.provideGrowthBookConfig$app_releaseProvider = DoubleCheck.provider(GrowthBookModule_ProvideGrowthBookConfig$app_releaseFactory.create());
      // The sub-config reads provideRemoteConfigProvider, which is not set in this method, so the
      // step that assigns it must run before this one.
      this.provideGrowthBookSubConfigProvider = DoubleCheck.provider(GrowthBookModule_ProvideGrowthBookSubConfigFactory.create(provideRemoteConfigProvider));
      // This needs the GrowthBook config and sub-config from the two lines above, plus logger,
      // analytics, session, OkHttp and a fresh IO dispatcher factory. The dispatcher factory is
      // not cached here, so each build of the provider asks it again; only the resulting
      // GrowthBookProvider is held once.
      this.provideGrowthBookProvider = DoubleCheck.provider(GrowthBookModule_ProvideGrowthBookProviderFactory.create(provideGrowthBookConfig$app_releaseProvider, provideGrowthBookSubConfigProvider, provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideAnalyticsProvider, provideSessionManagerProvider, provideOkHttpClientProvider));
      // The Room watchlist source is held once so that every consumer shares one view over the
      // single database from provideDatabaseProvider.
      this.roomWatchlistDataSourceProvider = DoubleCheck.provider(RoomWatchlistDataSource_Factory.create(provideDatabaseProvider));
      // The watchlist repository takes the cached Room source from the line above, so it must stay
      // after that line. The fully qualified name keeps this repository apart from another type
      // with the same simple name used elsewhere in the component.
      this.watchlistRepositoryProvider2 = DoubleCheck.provider(nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository_Factory.create(roomWatchlistDataSourceProvider, provideWrapperProvider, provideSessionManagerProvider, provideLoggerProvider));
      // The targeting repository is a singleton built from the audience module instance passed in,
      // so the module's configuration decides its behaviour for the life of the component.
      this.provideTargetingRepositoryProvider = DoubleCheck.provider(AudienceModule_ProvideTargetingRepositoryFactory.create(audienceModule, provideWrapperProvider, provideSessionManagerProvider, provideAppPreferencesProvider, provideRemoteConfigProvider));
      // The audience logger is cached so that the ads manager below and any other consumer write
      // to the same debug logger.
      this.provideAudienceLoggerProvider = DoubleCheck.provider(AudienceModule_ProvideAudienceLoggerFactory.create(audienceModule, provideLoggerProvider));
      // This has no DoubleCheck, so each request builds a new SearchAdsManager. The targeting and
      // audience logger providers it reads are cached, so every new manager shares those two
      // objects. It must follow the two lines above because it reads both fields.
      this.provideSearchAdsManagerProvider = AdsManagerModule_ProvideSearchAdsManagerFactory.create(adsManagerModule, provideWrapperProvider, provideTargetingRepositoryProvider, provideCategoryManagerProvider, provideRemoteConfigProvider, provideAudienceLoggerProvider, provideLocalAppPreferencesProvider, provideSessionManagerProvider, provideObjectMapperProvider);
      // The favourites manager is also unscoped: each get() calls the factory again. It is
      // assigned before the search view model because that line reads this field.
      this.provideFavouritesManagerProvider = FavouritesManagerModule_ProvideFavouritesManagerFactory.create(provideWrapperProvider);
      // View models are never cached here. Every request yields a fresh instance wired to the
      // current search ads manager and favourites providers, which is why both must be assigned
      // above.
      this.standardSearchContainerViewModelProvider = StandardSearchContainerViewModel_Factory.create(provideWrapperProvider, provideSearchAdsManagerProvider, provideFavouritesManagerProvider, provideLoggerProvider);
      // The ad request factory reuses the same wrapper, session and preferences providers as the
      // targeting repository but is cached on its own, so the two singletons are separate objects.
      this.provideAdRequestFactoryProvider = DoubleCheck.provider(AudienceModule_ProvideAdRequestFactoryFactory.create(audienceModule, provideWrapperProvider, provideSessionManagerProvider, provideAppPreferencesProvider));
      // This is unscoped, so each home listing source that requests it gets a new service object
      // built from the shared API environment and OkHttp client.
      this.myFenreVelRetrofitServiceProvider = MyFenreVelRetrofitService_Factory.create(provideApiEnvironmentProvider, provideOkHttpClientProvider);
      // This must follow the line above because it takes the retrofit service provider.
      this.homeListingDetailsDataSourceProvider = HomeListingDetailsDataSource_Factory.create(myFenreVelRetrofitServiceProvider);
      // This repository and the view model below each take their own dispatcher factory. Neither
      // is cached, so a new repository is built for every view model instance.
      this.defaultHomeListingDetailsRepositoryProvider = DefaultHomeListingDetailsRepository_Factory.create(homeListingDetailsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This reads the repository provider from the line above and has no scope of its own.
      this.myFenreVelSearchContainerViewModelProvider = MyFenreVelSearchContainerViewModel_Factory.create(defaultHomeListingDetailsRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The payment view model is unscoped, so each screen gets a new instance that shares the
      // cached wrapper and alertables.
      this.pingPaymentViewModelProvider = PingPaymentViewModel_Factory.create(provideWrapperProvider, provideAlertablesProvider);
      // The fingerprint preferences singleton wraps the local preferences type, not the app's
      // AppPreferences, so the two preference stores must not be mixed up when rewiring.
      this.provideFingerprintPreferencesProvider = DoubleCheck.provider(AccountFeatureModule_ProvideFingerprintPreferencesFactory.create(accountFeatureModule, provideLocalAppPreferencesProvider));
      // This needs the preferences singleton from the line above and the application context.
      // Because it is cached, the helper keeps the application context, not an activity context,
      // for the component's lifetime.
      this.provideFingerprintHelperProvider = DoubleCheck.provider(AccountFeatureModule_ProvideFingerprintHelperFactory.create(accountFeatureModule, provideFingerprintPreferencesProvider, provideApplicationContextProvider));
      // The error manager is cached and depends only on the shared ObjectMapper, so error parsing
      // uses the same mapper configuration as the rest of the component.
      this.provideWrapperErrorManagerProvider = DoubleCheck.provider(AppModule_ProvideWrapperErrorManagerFactory.create(provideObjectMapperProvider));
      // The remote feed source is unscoped: each filtering source built below gets its own
      // instance over the shared wrapper and database.
      this.remoteActivityFeedDataSourceProvider = RemoteActivityFeedDataSource_Factory.create(provideWrapperProvider, provideDatabaseProvider);
      // This reads the app preferences each time it is requested and holds no instance of its own.
      this.favouritesFilterPreferenceProvider = FavouritesFilterPreference_Factory.create(provideAppPreferencesProvider);
      // The raw Provider cast widens the remote source provider to the type the factory expects.
      // The favourites filter wraps the remote source and is then wrapped by the sell filter on
      // the next line, so the filters apply in that order: remote first, then favourites, then
      // sell.
      this.favouritesFilteringActivityFeedDataSourceProvider = FavouritesFilteringActivityFeedDataSource_Factory.create((Provider) remoteActivityFeedDataSourceProvider, favouritesFilterPreferenceProvider);
      // The sell filter is the outermost layer and reads remote config. Because none of these
      // three sources is cached, each request builds a new chain of all three.
      this.sellFilteringActivityFeedDataSourceProvider = SellFilteringActivityFeedDataSource_Factory.create(favouritesFilteringActivityFeedDataSourceProvider, provideRemoteConfigProvider);
      // This and the line below are unscoped views over the shared app preferences. Separate
      // instances therefore still read and write the same stored values.
      this.mysteryBoxStorageProvider = MysteryBoxStorage_Factory.create(provideAppPreferencesProvider);
      this.activityFeedLastReadIdsProvider = ActivityFeedLastReadIds_Factory.create(provideAppPreferencesProvider);
    }

  }
}
