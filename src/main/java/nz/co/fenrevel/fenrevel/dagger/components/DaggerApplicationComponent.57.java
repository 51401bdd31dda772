package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesMainDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore_Factory;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.property.pointofinterest.domain.GetPoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.domain.GetPoiMapMarkersUseCase_Factory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule_ProvideListingFragmentBuilderFactory;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.ui.FixedPriceOfferRecipientSummaryFragmentLauncher;
import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder;
import nz.co.fenrevel.search.api.ui.MotorsSearchResultsAdapterViewTypeStrategy;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.topsort.analytics.api.model.TopSortApiEnvironment;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortDataSource;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortDataSource_Factory;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository;
import nz.co.fenrevel.topsort.analytics.network.service.TopSortService;
import nz.co.fenrevel.topsort.analytics.network.service.TopSortService_Factory;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideFixedPriceOfferRecipientSummaryFragmentLauncherFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideListingFragmentLauncherFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideMotorsViewTypeStrategyFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchItemNavHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchUtilFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache;
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.qa.di.QuestionAndAnswerModule_ProvideQuestionAndAnswerFragmentStartFactory;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.pointofinterest.POIIntegrationModule_Companion_ProvidePOIDbConnector$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.pointofinterest.POIIntegrationModule_Companion_ProvidePOIRepositoryFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule_ProvidesApiEnvironmentToken$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideMotorsPromoToastManagerFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideWatchlistCollectionManagerFactory;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository_Factory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Dagger component that builds the application object graph; each Provider field holds one binding
 * and is filled in by an initializeN step before any binding that reads it is wired.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Holds every binding as a Provider field so that later initialize steps can pass earlier
     * providers into factories; a field read before it is assigned is still null and is captured
     * as null by the factory.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Read by the watchlist collection manager factory, so it must be assigned before
         * initialize6 runs.
         */
        Provider<AnalyticsProvider> provideAnalytics$app_releaseProvider;

        /**
         * Shared with the point-of-interest Retrofit service; must be set before initialize6
         * creates that service.
         */
        Provider<OkHttpClient> provideOkHttpClientProvider;

        /**
         * Passed to the top sort analytics factory, so it must be assigned in an earlier
         * initialize step.
         */
        Provider<InstrumentationProvider> provideInstrumentationProvider;

        /**
         * Consumed by the point-of-interest Retrofit service together with the OkHttp client.
         */
        Provider<ApiEnvironment> provideApiEnvironmentProvider;

        /**
         * Not scoped: each get() builds a new CollectionSummaryRepository; the watchlist
         * collection manager receives this provider directly.
         */
        Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider;

        /**
         * Built from the watchlist collections settings provider, so that provider must already be
         * assigned when initialize6 runs.
         */
        Provider<Mapper<CollectionSummaryDTO, CollectionSummary>> provideCollectionSummaryMapperComponentProvider;

        Provider<Mapper<WatchlistDTO, CollectionSummary>> provideWatchlistSummaryMapperComponentProvider;

        Provider<WatchlistDataSource> watchlistDataSourceProvider;

        /**
         * Read by several scoped bindings here (motors toast manager, view type strategy, search
         * nav handler, POI use case); it must be non-null before initialize6.
         */
        Provider<RemoteConfig> provideRemoteConfigProvider;

        /**
         * Scoped with DoubleCheck so the buyer fee provider and any other user see one cache
         * instance.
         */
        Provider<BuyerFeeDisplayInfoCache> buyerFeeDisplayInfoCacheProvider;

        Provider<BuyerFeeDisplayInfoProvider> provideBuyerFeeDisplayInfoProvider;

        Provider<SearchUtil> provideSearchUtilProvider;

        Provider<MotorsSearchResultsAdapterViewTypeStrategy> provideMotorsViewTypeStrategyProvider;

        /**
         * Must be assigned before initialize6, since the collection summary repository factory
         * captures it.
         */
        Provider<CollectionCache> provideCollectionCacheProvider;

        Provider<CollectionsVerticalConfiguration> provideCollectionsVerticalConfiguration$app_releaseProvider;

        Provider<ListingFragmentBuilder> provideListingFragmentBuilderProvider;

        Provider<FixedPriceOfferRecipientSummaryFragmentLauncher> provideFixedPriceOfferRecipientSummaryFragmentLauncherProvider;

        Provider<SearchItemNavHandler> provideSearchItemNavHandlerProvider;

        /**
         * Named with a 2 suffix and a fully qualified type because another RetrofitService type
         * exists in the graph; this one serves points of interest.
         */
        Provider<nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService> retrofitServiceProvider2;

        /**
         * DoubleCheck keeps a single database connector for the whole component, so all
         * point-of-interest data stores share it.
         */
        Provider<POIDbConnector> providePOIDbConnector$app_releaseProvider;

        /**
         * Unscoped: a new POIDataStore is made on each get(), but only the scoped repository below
         * calls it, so in practice it is built once.
         */
        Provider<POIDataStore> pOIDataStoreProvider;

        Provider<POIRepository> providePOIRepositoryProvider;

        /**
         * The interface binding; it wraps the concrete use case provider so both names resolve to
         * the same scoped instance.
         */
        Provider<PoiMapMarkersUseCase> bindPoiMapMarkersUseCaseProvider;

        Provider<GetPoiMapMarkersUseCase> getPoiMapMarkersUseCaseProvider;

        /**
         * Must be assigned before initialize6 because the collection summary repository captures
         * it.
         */
        Provider<CollectionsDataSource> collectionsDataSourceProvider;

        /**
         * Must be set before initialize6, since the POI database connector is built from it.
         */
        Provider<Database> provideDatabaseProvider;

        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

        Provider<MotorsPromoToastManager> provideMotorsPromoToastManagerProvider;

        Provider<POIResourceProvider> providePOIResourceProvider;

        /**
         * Unscoped: every request yields a new fragment starter.
         */
        Provider<QuestionAndAnswerListFragmentStart> provideQuestionAndAnswerFragmentStartProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<TopSortAnalytics> provideTopSortAnalyticsProvider;

        Provider<TopSortRepository> provideTopSortRepositoryImplProvider;

        Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;

        Provider<WatchlistCollectionManagerUI> provideWatchlistCollectionManagerUIProvider;

        /**
         * Read at the start of initialize6 by the collection summary mapper and the collection
         * manager; it has to be assigned in an earlier step.
         */
        Provider<WatchlistCollectionsFeatureSettings> provideWatchlistCollectionsSettings$app_releaseProvider;

        /**
         * Source of the top sort API environment token; must already be assigned when initialize6
         * runs.
         */
        Provider<FenreVelWrapper> provideWrapperProvider;

        Provider<TopSortApiEnvironment> providesApiEnvironmentToken$app_releaseProvider;

        Provider<TopSortDataSource> topSortDataSourceProvider;

        Provider<TopSortService> topSortServiceProvider;

        /**
         * Captured by the watchlist collection manager factory, so it must be assigned before
         * initialize6.
         */
        Provider<WatchlistRepository> watchlistRepositoryProvider;

        /*
         * Wires the watchlist collection, search, top sort, question and answer and
         * point-of-interest providers.
         */
        private void initialize6(final NetworkModule networkModule, final AppModule appModule,
                final AnalyticsModule analyticsModule, final InstrumentationModule instrumentationModule,
                final BuildTypeModule buildTypeModule, final AudienceModule audienceModule,
                final BetaModule betaModule, final LeaksModule leaksModule,
                final CategoriesSheetModule categoriesSheetModule, final PCAModule pcaModule,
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
            // The mappers and vertical configuration are created first because the repository
            // factory on the next lines captures them; assigning them later would leave null
            // providers captured.
            this.provideCollectionSummaryMapperComponentProvider = DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory.create(domainModelMapperModule, this.provideWatchlistCollectionsSettings$app_releaseProvider);
            this.provideWatchlistSummaryMapperComponentProvider = DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory.create(domainModelMapperModule);
            this.provideCollectionsVerticalConfiguration$app_releaseProvider = WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory.create(watchlistCollectionModule);
            // Fresh dispatcher factories are created per call; they are stateless, so sharing one
            // is not required.
            Provider<CollectionSummaryRepository> provider6 = CollectionSummaryRepository_Factory.create(this.collectionsDataSourceProvider, this.watchlistDataSourceProvider, this.provideCollectionSummaryMapperComponentProvider, this.provideWatchlistSummaryMapperComponentProvider, this.provideCollectionCacheProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), this.provideCollectionsVerticalConfiguration$app_releaseProvider);
            this.collectionSummaryRepositoryProvider = provider6;
            // DoubleCheck makes the manager a component-wide singleton, created lazily and
            // thread-safely on first get(); it takes the unscoped repository provider, so the
            // manager holds whatever instance it requests.
            Provider<WatchlistCollectionManager> provider7 = DoubleCheck.provider(WatchlistCollectionModule_ProvideWatchlistCollectionManagerFactory.create(watchlistCollectionModule, this.watchlistRepositoryProvider, this.provideWatchlistCollectionManagerUIProvider, this.provideAnalytics$app_releaseProvider, this.provideWatchlistCollectionsSettings$app_releaseProvider, provider6, DispatcherModule_ProvidesIoDispatcherFactory.create(), DispatcherModule_ProvidesMainDispatcherFactory.create()));
            this.provideWatchlistCollectionManagerProvider = provider7;
            // Local copy only shortens the next call; it reads the field already assigned in an
            // earlier step.
            Provider<RemoteConfig> provider5 = this.provideRemoteConfigProvider;
            this.provideMotorsPromoToastManagerProvider = DoubleCheck.provider(WatchlistCollectionModule_ProvideMotorsPromoToastManagerFactory.create(watchlistCollectionModule, this.provideLocalAppPreferencesProvider, provider5));
            // The cache must be assigned before the buyer fee provider on the next line captures
            // it.
            this.buyerFeeDisplayInfoCacheProvider = DoubleCheck.provider(BuyerFeeDisplayInfoCache_Factory.create());
            this.provideBuyerFeeDisplayInfoProvider = DoubleCheck.provider(SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory.create(this.buyerFeeDisplayInfoCacheProvider));
            this.provideSearchUtilProvider = DoubleCheck.provider(SearchModule_ProvideSearchUtilFactory.create());
            this.provideMotorsViewTypeStrategyProvider = DoubleCheck.provider(SearchModule_ProvideMotorsViewTypeStrategyFactory.create(this.provideRemoteConfigProvider));
            // The top sort chain is built bottom-up (token, service, data source, repository,
            // analytics) because each factory captures the provider made just before it.
            this.providesApiEnvironmentToken$app_releaseProvider = TopSortModule_ProvidesApiEnvironmentToken$app_releaseFactory.create(topSortModule, this.provideWrapperProvider);
            this.topSortServiceProvider = TopSortService_Factory.create(this.providesApiEnvironmentToken$app_releaseProvider);
            this.topSortDataSourceProvider = TopSortDataSource_Factory.create(this.topSortServiceProvider);
            // Neither the top sort repository nor the analytics binding is scoped, so each get()
            // builds a new chain instance.
            this.provideTopSortRepositoryImplProvider = InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory.create(internalTopSortAnalyticsModule, this.topSortDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.provideTopSortAnalyticsProvider = InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory.create(internalTopSortAnalyticsModule, this.provideTopSortRepositoryImplProvider, this.provideInstrumentationProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Must be assigned before the search nav handler below captures it.
            this.provideFixedPriceOfferRecipientSummaryFragmentLauncherProvider = DoubleCheck.provider(SearchModule_ProvideFixedPriceOfferRecipientSummaryFragmentLauncherFactory.create());
            // SingleCheck caches the first instance like DoubleCheck but without locking, so two
            // threads racing on first use may each build one; only one is kept afterwards.
            Provider<ListingFragmentBuilder> provider8 = SingleCheck.provider(KoruListingFragmentModule_ProvideListingFragmentBuilderFactory.create(koruListingFragmentModule));
            this.provideListingFragmentBuilderProvider = provider8;
            // Also SingleCheck: the handler is reused after first creation, yet concurrent first
            // calls can construct it more than once.
            this.provideSearchItemNavHandlerProvider = SingleCheck.provider(SearchModule_ProvideSearchItemNavHandlerFactory.create(this.provideRemoteConfigProvider, this.provideFixedPriceOfferRecipientSummaryFragmentLauncherProvider, provider8, SearchModule_ProvideListingFragmentLauncherFactory.create(), this.provideSessionManagerProvider));
            this.provideQuestionAndAnswerFragmentStartProvider = QuestionAndAnswerModule_ProvideQuestionAndAnswerFragmentStartFactory.create(this.provideSessionManagerProvider);
            // Built from the API environment and OkHttp client, both of which must be assigned
            // before this line.
            this.retrofitServiceProvider2 = nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService_Factory.create(this.provideApiEnvironmentProvider, this.provideOkHttpClientProvider);
            // The connector is created before the data store because the data store factory
            // captures provider2.
            Provider<POIDbConnector> provider2 = DoubleCheck.provider(POIIntegrationModule_Companion_ProvidePOIDbConnector$app_releaseFactory.create(this.provideDatabaseProvider));
            this.providePOIDbConnector$app_releaseProvider = provider2;
            POIDataStore_Factory create = POIDataStore_Factory.create(this.retrofitServiceProvider2, this.providePOIResourceProvider, provider2, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.pOIDataStoreProvider = create;
            // Scoping the repository means the unscoped data store is asked for only once, on the
            // first repository request.
            Provider<POIRepository> provider3 = DoubleCheck.provider(POIIntegrationModule_Companion_ProvidePOIRepositoryFactory.create(create));
            this.providePOIRepositoryProvider = provider3;
            // Unscoped here; scoping is added by the interface binding on the next line.
            this.getPoiMapMarkersUseCaseProvider = GetPoiMapMarkersUseCase_Factory.create(provider3, this.provideRemoteConfigProvider);
            // The use case is bound to its interface, hence the raw provider
            this.bindPoiMapMarkersUseCaseProvider = DoubleCheck.provider((Provider) this.getPoiMapMarkersUseCaseProvider);
        }
    }
}
