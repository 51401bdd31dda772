package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;
import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.reactivex.Observable;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIResourceProviderFactory;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.config.search.DefaultAppSearchConfig;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideDefaultDeliveryAddressManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideSellGeneralItemNavigationManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideTrimMemoryCallbackFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideAppSearchCombinedConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideParameterDisplayResolverFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvidePropertySearchConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchAdapterStateRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchAnalyticsEventTrackerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideTitleManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.search.analytics.SearchAnalyticsEventTracker;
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
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideCollectionCacheFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory;
import nz.co.fenrevel.fenrevel.manager.SellFlows;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher_Factory;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource_Factory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideWatchlistIncrementableFactory;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideWatchlistRepositoryFactory;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource_Factory;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository_Factory;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import okhttp3.OkHttpClient;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        Provider<nz.co.fenrevel.watchlist.data.network.client.RetrofitService> retrofitServiceProvider;

        Provider<Context> provideApplicationContextProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<FenreVelWrapper> provideWrapperProvider;

        Provider<WatchlistCacheable> providesWatchlistCache$app_releaseProvider;

        Provider<WatchlistCollectionManagerUI> provideWatchlistCollectionManagerUIProvider;

        Provider<AnalyticsProvider> provideAnalytics$app_releaseProvider;

        Provider<WatchlistSubConfig> provideWatchlistSubConfig$app_releaseProvider;

        Provider<WatchlistCollectionsFeatureSettings> provideWatchlistCollectionsSettings$app_releaseProvider;

        Provider<WatchlistDataSource> watchlistDataSourceProvider;

        Provider<WatchlistIncrementable> provideWatchlistIncrementableProvider;

        Provider<CollectionCache> provideCollectionCacheProvider;

        Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

        Provider<SellFlows> sellFlowsProvider;

        Provider<SellGeneralItemNavigationManager> provideSellGeneralItemNavigationManagerProvider;

        Provider<SearchAnalyticsEventTracker> provideSearchAnalyticsEventTrackerProvider;

        Provider<WatchlistAPIEnvironment> providesAPIEnvironmentUrl$app_releaseProvider;

        Provider<Database> provideDatabaseProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<CollectionsDataSource> collectionsDataSourceProvider;

        Provider<PropertySearchConfig> providePropertySearchConfigProvider;

        Provider<DefaultAppSearchConfig> provideAppSearchCombinedConfigProvider;

        Provider<TitleManager> provideTitleManagerProvider;

        Provider<Observable<Integer>> provideTrimMemoryCallbackProvider;

        Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

        Provider<SearchAdapterStateRepository> provideSearchAdapterStateRepositoryProvider;

        Provider<Leaks> provideLeaksProvider;

        Provider<POIResourceProvider> providePOIResourceProvider;

        Provider<Resources> provideResourcesProvider;

        Provider<ParameterDisplayResolver> provideParameterDisplayResolverProvider;

        Provider<DefaultDeliveryAddressManagerApi> provideDefaultDeliveryAddressManagerProvider;

        Provider<WatchlistRepository> watchlistRepositoryProvider;

        Provider<Analytics> provideAnalyticsProvider;

        Provider<ApplicationMode> provideApplicationMode$app_releaseProvider;

        Provider<CategoryManager> provideCategoryManagerProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<SearchInfoManager> provideSearchInfoManagerProvider;

        // Wires the search, watchlist, leak detection and delivery address providers.
        private void initialize5(final NetworkModule networkModule, final AppModule appModule, final AnalyticsModule analyticsModule, final InstrumentationModule instrumentationModule, final BuildTypeModule buildTypeModule, final AudienceModule audienceModule, final BetaModule betaModule, final LeaksModule leaksModule, final CategoriesSheetModule categoriesSheetModule, final PCAModule pCAModule, final WatchlistCollectionModule watchlistCollectionModule, final DomainModelMapperModule domainModelMapperModule, final ExternalDataProviderModule externalDataProviderModule, final PropertyListingDetailsModule propertyListingDetailsModule, final ListingDetailsModule listingDetailsModule, final ListingNotesFeatureModule listingNotesFeatureModule, final ListingNotesModule listingNotesModule, final PropertyHomeownerModule propertyHomeownerModule, final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule, final PropertySoldSearchModule propertySoldSearchModule, final AccountFeatureModule accountFeatureModule, final RecentSearchModule recentSearchModule, final InternalRecentSearchesModule internalRecentSearchesModule, final RecentSearchMapperModule recentSearchMapperModule, final SignUpModule signUpModule, final MotorsHomeAppModule motorsHomeAppModule, final LoginFeatureModule loginFeatureModule, final SavedSearchModule savedSearchModule, final InternalSavedSearchModule internalSavedSearchModule, final SavedSearchMapperModule savedSearchMapperModule, final SearchSupportModule searchSupportModule, final PropertySoldModule propertySoldModule, final PropertyHomeFeatureModule propertyHomeFeatureModule, final TopSortModule topSortModule, final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule, final MakeOfferModule makeOfferModule, final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule, final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule, final MemberFeedbackModule memberFeedbackModule, final BetaRepositoryModule betaRepositoryModule, final TorviNexModule torviNexModule, final SegmentModule segmentModule, final AboutFeatureModule aboutFeatureModule, final AboutModule aboutModule, final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule, final CategoryTreeIntegrationModule categoryTreeIntegrationModule, final BeaconServiceModule beaconServiceModule, final SimilarJobsModule similarJobsModule, final RecommendedJobsModule recommendedJobsModule, final StrongCandidateModule strongCandidateModule, final JobsProfileIntegrationModule jobsProfileIntegrationModule, final JobsSeeAllAppModule jobsSeeAllAppModule, final JobsListingDetailModule jobsListingDetailModule, final MemberProfileModule memberProfileModule, final FavouritesComposeNavigationModule favouritesComposeNavigationModule, final MapSearchModule mapSearchModule, final TrackedHomesModule trackedHomesModule, final AdsManagerModule adsManagerModule, final InternalAddressPickerModule internalAddressPickerModule, final InternalEnquiryFormModule internalEnquiryFormModule, final SearchFeatureModule searchFeatureModule, final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule, final KoruListingFragmentModule koruListingFragmentModule, final EngagementManagerIntegrationModule engagementManagerIntegrationModule, final LocationModule locationModule, final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule, final NcsRecommendationsModule ncsRecommendationsModule, final MyFenrevelListingsModule myFenrevelListingsModule, final SellerPreferencesMigrationModule sellerPreferencesMigrationModule) {
            // Providers are assigned in dependency order within this method: each factory captures
            // the provider fields it is given at this point, so a field must be assigned before
            // any later line passes it in. Moving a line above the assignment of a field it reads
            // would hand the factory a null provider.
            this.providePropertySearchConfigProvider = DoubleCheck.provider(SearchModule_ProvidePropertySearchConfigFactory.create(this.provideRemoteConfigProvider, this.provideSessionManagerProvider));
            // The title manager needs the property search config, so that provider is assigned on
            // the line before. The category manager, search info manager and resources providers
            // are read here, so they must already be set before this method runs.
            this.provideTitleManagerProvider = DoubleCheck.provider(SearchModule_ProvideTitleManagerFactory.create(this.provideCategoryManagerProvider, this.provideSearchInfoManagerProvider, this.provideResourcesProvider, this.providePropertySearchConfigProvider));
            // This is scoped, so the parameter display resolver below receives one shared combined
            // config for the component's lifetime.
            this.provideAppSearchCombinedConfigProvider = DoubleCheck.provider(SearchModule_ProvideAppSearchCombinedConfigFactory.create(this.provideRemoteConfigProvider, this.provideSessionManagerProvider));
            // The trim-memory publisher is scoped, so there is a single publisher per component.
            // The trim-memory Observable built from it on the next line is scoped too, so every
            // consumer, including the search adapter state repository, subscribes to the same
            // stream.
            this.trimMemoryCallbackPublisherProvider = DoubleCheck.provider(TrimMemoryCallbackPublisher_Factory.create(this.provideApplicationMode$app_releaseProvider));
            this.provideTrimMemoryCallbackProvider = DoubleCheck.provider(AppModule_ProvideTrimMemoryCallbackFactory.create(this.trimMemoryCallbackPublisherProvider));
            // The search adapter state repository needs the trim-memory stream, so the two
            // providers above must be assigned first.
            this.provideSearchAdapterStateRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchAdapterStateRepositoryFactory.create(this.provideTrimMemoryCallbackProvider, this.provideApplicationContextProvider, this.provideLoggerProvider));
            // The watchlist cache, API environment, Retrofit service and data source providers are
            // unscoped. Each request builds a new instance, reading the database, wrapper and
            // OkHttp providers again each time.
            this.providesWatchlistCache$app_releaseProvider = WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory.create(watchlistCollectionModule, this.provideDatabaseProvider);
            this.providesAPIEnvironmentUrl$app_releaseProvider = WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory.create(watchlistCollectionModule, this.provideWrapperProvider);
            // This must follow the API environment assignment on the line above, because the
            // Retrofit service factory captures that provider. The watchlist data source and the
            // collections data source both read retrofitServiceProvider, so it must be assigned
            // before either of them.
            this.retrofitServiceProvider = nz.co.fenrevel.watchlist.data.network.client.RetrofitService_Factory.create(this.providesAPIEnvironmentUrl$app_releaseProvider, this.provideOkHttpClientProvider);
            this.watchlistDataSourceProvider = WatchlistDataSource_Factory.create(this.retrofitServiceProvider);
            // A new incrementable is built on every request, from the session manager alone.
            this.provideWatchlistIncrementableProvider = WatchlistExposingModule_ProvideWatchlistIncrementableFactory.create(this.provideSessionManagerProvider);
            // The collection cache is the only watchlist dependency here wrapped in DoubleCheck,
            // so every repository built by either repository provider shares one CollectionCache
            // per component.
            this.provideCollectionCacheProvider = DoubleCheck.provider(WatchlistCollectionModule_ProvideCollectionCacheFactory.create(watchlistCollectionModule));
            // This provider and watchlistRepositoryProvider further down are built from the same
            // five inputs but are not wrapped in DoubleCheck. Each injection of
            // WatchlistRepositoryApi therefore gets its own repository, and these are not shared
            // with instances obtained through watchlistRepositoryProvider. State shared between
            // them can only come from the scoped collection cache.
            this.provideWatchlistRepositoryProvider = WatchlistExposingModule_ProvideWatchlistRepositoryFactory.create(this.providesWatchlistCache$app_releaseProvider, this.watchlistDataSourceProvider, this.provideWatchlistIncrementableProvider, this.provideCollectionCacheProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // sellFlowsProvider is read here, so it must already be assigned before this method
            // runs.
            this.provideSellGeneralItemNavigationManagerProvider = DoubleCheck.provider(AppModule_ProvideSellGeneralItemNavigationManagerFactory.create(this.sellFlowsProvider, this.provideSessionManagerProvider, this.provideRemoteConfigProvider));
            this.provideSearchAnalyticsEventTrackerProvider = DoubleCheck.provider(SearchModule_ProvideSearchAnalyticsEventTrackerFactory.create(this.provideAnalyticsProvider));
            // The leaks provider is not scoped, so the module's method is called again on every
            // request.
            this.provideLeaksProvider = LeaksModule_ProvideLeaksFactory.create(leaksModule);
            // The POI resource factory is kept in a local variable so the same unscoped factory
            // instance is both stored in the field and handed to the parameter display resolver
            // below. Because it is not wrapped in DoubleCheck, each get() may build a new
            // POIResourceProvider.
            POIFeatureModule_ProvidePOIResourceProviderFactory provideResourcesWrapperProvider = POIFeatureModule_ProvidePOIResourceProviderFactory.create(this.provideApplicationContextProvider);
            this.providePOIResourceProvider = provideResourcesWrapperProvider;
            // The same combined search config provider is passed twice, cast to the raw Provider
            // type, so the factory can accept it as two differently typed dependencies. Both
            // arguments resolve to the one scoped DefaultAppSearchConfig instance. The local POI
            // factory is passed directly rather than re-reading the field that was just assigned
            // from it.
            this.provideParameterDisplayResolverProvider = DoubleCheck.provider(SearchModule_ProvideParameterDisplayResolverFactory.create(this.provideRemoteConfigProvider, (Provider) this.provideAppSearchCombinedConfigProvider, (Provider) this.provideAppSearchCombinedConfigProvider, this.provideSessionManagerProvider, provideResourcesWrapperProvider));
            this.provideDefaultDeliveryAddressManagerProvider = DoubleCheck.provider(AppModule_ProvideDefaultDeliveryAddressManagerFactory.create(this.provideWrapperProvider, this.provideLoggerProvider));
            // watchlistRepositoryProvider reads the watchlist cache, data source, incrementable
            // and collection cache fields, so all of them must be assigned before this line.
            this.watchlistRepositoryProvider = WatchlistRepository_Factory.create(this.providesWatchlistCache$app_releaseProvider, this.watchlistDataSourceProvider, this.provideWatchlistIncrementableProvider, this.provideCollectionCacheProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.provideWatchlistCollectionManagerUIProvider = WatchlistCollectionModule_ProvideWatchlistCollectionManagerUIFactory.create(watchlistCollectionModule, this.provideAnalyticsProvider);
            this.provideAnalytics$app_releaseProvider = WatchlistCollectionModule_ProvideAnalytics$app_releaseFactory.create(watchlistCollectionModule, this.provideAnalyticsProvider);
            this.provideWatchlistSubConfig$app_releaseProvider = WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory.create(watchlistCollectionModule, this.provideRemoteConfigProvider);
            // The collections settings factory captures the sub-config provider, so that provider
            // is assigned on the line above. Both are unscoped, so the settings are rebuilt from
            // remote config and the session on each request.
            this.provideWatchlistCollectionsSettings$app_releaseProvider = WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory.create(watchlistCollectionModule, this.provideWatchlistSubConfig$app_releaseProvider, this.provideSessionManagerProvider);
            // This shares retrofitServiceProvider with the watchlist data source. Because that
            // provider is unscoped, each data source still receives its own Retrofit service
            // instance.
            this.collectionsDataSourceProvider = CollectionsDataSource_Factory.create(this.retrofitServiceProvider);
        }
    }
}
