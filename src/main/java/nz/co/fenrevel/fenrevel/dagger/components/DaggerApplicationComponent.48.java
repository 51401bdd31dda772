package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Optional;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactory;
import nz.co.fenrevel.favourites.updatefavourites.Favourites;
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.favouritesmanager.di.FavouritesManagerModule_ProvideFavouritesManagerFactory;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.feature.search.ads.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.feature.search.experiments.SearchExperiments;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAnalyticsHelper;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;
import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation;
import nz.co.fenrevel.search.api.navigation.SearchNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.config.search.DefaultAppSearchConfig;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideBulkDeleteUtilFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideMapSearchUiComponentFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideMyFenreVelSearchNavigationFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchAdLoaderFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideStandardSearchContainerNavigationFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideStandardSearchNavigationBundlerFactory;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxIdSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxManager;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxStorage;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.LedgerCartDetailsViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.LedgerCartDetailsViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartViewModel;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule_ProvideMemberProfileNavigationFactory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentViewModel;
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentViewModel;
import nz.co.fenrevel.fenrevel.fragment.cart.data.CartRepository;
import nz.co.fenrevel.fenrevel.fragment.cart.data.RemoteCartDataSource;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideWatchlistComponentFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule_ProvideNavigation$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil;
import nz.co.fenrevel.fenrevel.util.clock.SystemClock;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideWatchlistIncrementableFactory;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import okhttp3.OkHttpClient;

@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Provider fields stay package-visible and non-final so they can be assigned after
     * construction. The shown methods read them with get(), so every field a method touches must
     * be set before that method is first called, or it fails with a NullPointerException.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        Provider<ActivityFeedViewModel> activityFeedViewModelProvider;
        Provider<PoiMapMarkersUseCase> bindPoiMapMarkersUseCaseProvider;
        Provider<BlacklistViewModel> blacklistViewModelProvider;
        Provider<CartPingPaymentViewModel> cartPingPaymentViewModelProvider;
        Provider<MyFenreVelSearchContainerViewModel> myFenreVelSearchContainerViewModelProvider;
        Provider<PingPaymentViewModel> pingPaymentViewModelProvider;
        Provider<AdRequestFactory> provideAdRequestFactoryProvider;
        Provider<Alertables> provideAlertablesProvider;
        Provider<Analytics> provideAnalyticsProvider;
        Provider<AppPreferences> provideAppPreferencesProvider;
        Provider<DefaultAppSearchConfig> provideAppSearchCombinedConfigProvider;
        Provider<CategoryManager> provideCategoryManagerProvider;
        Provider<CollectionCache> provideCollectionCacheProvider;
        Provider<Database> provideDatabaseProvider;
        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;
        Provider<Logger> provideLoggerProvider;
        Provider<MapSearchAppPreferences> provideMapSearchAppPreferencesProvider;
        Provider<OkHttpClient> provideOkHttpClientProvider;
        Provider<ParameterDisplayResolver> provideParameterDisplayResolverProvider;
        Provider<ParameterListConfig> provideParameterListConfigProvider;
        Provider<RemoteConfig> provideRemoteConfigProvider;
        Provider<Resources> provideResourcesProvider;
        Provider<SessionManager> provideSessionManagerProvider;
        Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;
        Provider<FenreVelWrapper> provideWrapperProvider;
        Provider<RefundCartViewModel> refundCartViewModelProvider;
        Provider<SearchAppPreferences> searchAppPreferencesProvider;
        Provider<SearchExperimentsAppPreferences> searchExperimentsAppPreferencesProvider;
        Provider<StandardSearchContainerViewModel> standardSearchContainerViewModelProvider;
        Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;
        private final WatchlistCollectionModule watchlistCollectionModule;
        private final DomainModelMapperModule domainModelMapperModule;
        private final PropertySoldSearchModule propertySoldSearchModule;
        private final LeaksModule leaksModule;
        private final PropertyListingDetailsModule propertyListingDetailsModule;
        private final ListingDetailsModule listingDetailsModule;
        private final MemberProfileModule memberProfileModule;

        /**
         * Each call returns a navigator built from the current session manager. Nothing is cached
         * here.
         */
        SearchNavigator searchNavigator() {
            return SearchModule_ProvideSearchNavigatorFactory.provideSearchNavigator(this.provideSessionManagerProvider.get());
        }

        /**
         * Both arguments are wrapped in DoubleCheck.lazy, so the Analytics and
         * SearchExperimentsAppPreferences providers are not touched until the helper first uses
         * them. Building the helper alone resolves neither dependency.
         */
        SearchExperimentsAnalyticsHelper searchExperimentsAnalyticsHelper() {
            return new SearchExperimentsAnalyticsHelper(DoubleCheck.lazy(this.provideAnalyticsProvider), DoubleCheck.lazy(this.searchExperimentsAppPreferencesProvider));
        }

        /**
         * Remote config and search preferences stay lazy here. The combined search config, the
         * parameter resolver and the parameter list config are resolved at once, so those three
         * providers must already be wired before this runs. Optional.of throws if the provider
         * returns null, so provideAppSearchCombinedConfigProvider must never yield null.
         */
        SearchExperiments searchExperiments() {
            return new SearchExperiments(searchExperimentsAnalyticsHelper(), DoubleCheck.lazy(this.provideRemoteConfigProvider), Optional.of(this.provideAppSearchCombinedConfigProvider.get()), this.provideParameterDisplayResolverProvider.get(), DoubleCheck.lazy(this.searchAppPreferencesProvider), this.provideParameterListConfigProvider.get());
        }

        /**
         * Uses the preferences module's AppPreferences type, not the app's own AppPreferences held
         * in provideAppPreferencesProvider.
         */
        FavouritesPreferencesManager favouritesPreferencesManager() {
            return FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory.provideFavouritesPreferencesManager(this.provideLocalAppPreferencesProvider.get());
        }

        MyFenreVelSearchNavigation myFenreVelSearchNavigation() {
            return SearchModule_ProvideMyFenreVelSearchNavigationFactory.provideMyFenreVelSearchNavigation(this.provideSessionManagerProvider.get());
        }

        StandardSearchNavigationBundler standardSearchNavigationBundler() {
            return SearchModule_ProvideStandardSearchNavigationBundlerFactory.provideStandardSearchNavigationBundler(this.provideLoggerProvider.get());
        }

        /**
         * The bundler is created anew for every navigation, while session and category managers
         * come from their providers.
         */
        StandardSearchContainerNavigation standardSearchContainerNavigation() {
            return SearchModule_ProvideStandardSearchContainerNavigationFactory.provideStandardSearchContainerNavigation(this.provideSessionManagerProvider.get(), this.provideCategoryManagerProvider.get(), standardSearchNavigationBundler());
        }

        MapSearchUiComponentApi mapSearchUiComponentApi() {
            // All six dependencies are resolved eagerly when this is called, including the POI
            // marker use case bound through bindPoiMapMarkersUseCaseProvider.
            return SearchModule_ProvideMapSearchUiComponentFactory.provideMapSearchUiComponent(this.provideMapSearchAppPreferencesProvider.get(), this.provideRemoteConfigProvider.get(), this.provideWatchlistCollectionManagerProvider.get(), this.provideAnalyticsProvider.get(), this.provideResourcesProvider.get(), this.bindPoiMapMarkersUseCaseProvider.get());
        }

        BulkDeleteUtil bulkDeleteUtil() {
            // The bulk delete util uses the feature-level watchlist repository held in
            // watchlistRepositoryProvider2. This is a different type from the watchlist module's
            // WatchlistRepository built by watchlistRepository().
            return SearchModule_ProvideBulkDeleteUtilFactory.provideBulkDeleteUtil(this.provideWrapperProvider.get(), this.provideSessionManagerProvider.get(), this.watchlistRepositoryProvider2.get());
        }

        /**
         * The module instance is passed in because this provider reads state from
         * watchlistCollectionModule rather than being static. The same holds for the other
         * module-backed calls below.
         */
        WatchlistSubConfig watchlistSubConfig() {
            return WatchlistCollectionModule_ProvideWatchlistSubConfig$app_releaseFactory.provideWatchlistSubConfig$app_release(watchlistCollectionModule, this.provideRemoteConfigProvider.get());
        }

        /**
         * Built from a fresh watchlistSubConfig() each time, which in turn reads remote config at
         * call time. Settings therefore reflect remote config as it is now, not as it was at
         * startup.
         */
        WatchlistCollectionsFeatureSettings watchlistCollectionsFeatureSettings() {
            return WatchlistCollectionModule_ProvideWatchlistCollectionsSettings$app_releaseFactory.provideWatchlistCollectionsSettings$app_release(watchlistCollectionModule, watchlistSubConfig(), this.provideSessionManagerProvider.get());
        }

        WatchlistAPIEnvironment watchlistAPIEnvironment() {
            return WatchlistCollectionModule_ProvidesAPIEnvironmentUrl$app_releaseFactory.providesAPIEnvironmentUrl$app_release(watchlistCollectionModule, this.provideWrapperProvider.get());
        }

        /**
         * Each call builds a new RetrofitService, so collectionsDataSource() and
         * watchlistDataSource() never share one, even within a single
         * collectionSummaryRepository() call. Only the OkHttpClient is shared, and only if its
         * provider is scoped.
         */
        nz.co.fenrevel.watchlist.data.network.client.RetrofitService retrofitService() {
            return new nz.co.fenrevel.watchlist.data.network.client.RetrofitService(watchlistAPIEnvironment(), this.provideOkHttpClientProvider.get());
        }

        CollectionsDataSource collectionsDataSource() {
            return new CollectionsDataSource(retrofitService());
        }

        WatchlistDataSource watchlistDataSource() {
            return new WatchlistDataSource(retrofitService());
        }

        /**
         * The collection summary mapper depends on the feature settings, so the session and remote
         * config state at call time shape how summaries are mapped.
         */
        Mapper<CollectionSummaryDTO, CollectionSummary> mapperOfCollectionSummaryDTOAndCollectionSummary() {
            return DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory.provideCollectionSummaryMapperComponent(domainModelMapperModule, watchlistCollectionsFeatureSettings());
        }

        /**
         * This assembles a full new graph on every call: two data sources, two RetrofitService
         * instances, mappers and the environment lookup. Callers that need one shared repository
         * must keep the result themselves, because nothing here caches it.
         */
        CollectionSummaryRepository collectionSummaryRepository() {
            // The IO dispatcher is fetched through a static provider call, not a component field,
            // so it cannot be swapped through this graph.
            return new CollectionSummaryRepository(collectionsDataSource(), watchlistDataSource(), mapperOfCollectionSummaryDTOAndCollectionSummary(), DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory.provideWatchlistSummaryMapperComponent(domainModelMapperModule), this.provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory.provideCollectionsVerticalConfiguration$app_release(watchlistCollectionModule));
        }

        /**
         * The sold-search navigation builds a full standardSearchContainerNavigation() per call,
         * including a new navigation bundler.
         */
        PropertySoldNavigationProvider propertySoldNavigationProvider() {
            return PropertySoldSearchModule_ProvideNavigation$app_releaseFactory.provideNavigation$app_release(propertySoldSearchModule, this.provideRemoteConfigProvider.get(), standardSearchContainerNavigation());
        }

        /**
         * DoubleCheck.lazy defers the view model's creation until the factory first asks for it,
         * then keeps that one instance for this factory. A second call to this method wraps the
         * provider in a new Lazy, so a new factory can yield a different view model.
         */
        ViewModelFactory<StandardSearchContainerViewModel> viewModelFactoryOfStandardSearchContainerViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(this.standardSearchContainerViewModelProvider));
        }

        SearchAdLoaderFactory searchAdLoaderFactory() {
            return SearchModule_ProvideSearchAdLoaderFactoryFactory.provideSearchAdLoaderFactory(this.provideAdRequestFactoryProvider.get(), this.provideRemoteConfigProvider.get());
        }

        ViewModelFactory<MyFenreVelSearchContainerViewModel> viewModelFactoryOfMyFenreVelSearchContainerViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(this.myFenreVelSearchContainerViewModelProvider));
        }

        ViewModelFactory<PingPaymentViewModel> viewModelFactoryOfPingPaymentViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(this.pingPaymentViewModelProvider));
        }

        ViewModelFactory<ActivityFeedViewModel> viewModelFactoryOfActivityFeedViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(this.activityFeedViewModelProvider));
        }

        MysteryBoxStorage mysteryBoxStorage() {
            return new MysteryBoxStorage(this.provideAppPreferencesProvider.get());
        }

        ActivityFeedLastReadIds activityFeedLastReadIds() {
            return new ActivityFeedLastReadIds(this.provideAppPreferencesProvider.get());
        }

        /**
         * The id source wraps a new ActivityFeedLastReadIds over the same app preferences, so the
         * last-read state lives in preferences and not in these short-lived objects.
         */
        MysteryBoxIdSource mysteryBoxIdSource() {
            return new MysteryBoxIdSource(activityFeedLastReadIds());
        }

        MysteryBoxManager mysteryBoxManager() {
            // A new SystemClock is created inline rather than taken from the graph, so the manager
            // always uses the real clock in this wiring. Storage and id source are built fresh
            // from the app preferences provider on each call.
            return new MysteryBoxManager(mysteryBoxStorage(), mysteryBoxIdSource(), new SystemClock(), this.provideRemoteConfigProvider.get());
        }

        RemoteCartDataSource remoteCartDataSource() {
            return new RemoteCartDataSource(this.provideWrapperProvider.get());
        }

        CartRepository cartRepository() {
            return new CartRepository(remoteCartDataSource());
        }

        ViewModelFactory<RefundCartViewModel> viewModelFactoryOfRefundCartViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(this.refundCartViewModelProvider));
        }

        PropertyListingDetailsLeakListener propertyListingDetailsLeakListener() {
            // The leak listener takes the leaks object straight from leaksModule on every call, so
            // whether listeners share one leaks instance depends on that module, not on this
            // component.
            return PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory.providePropertyListingDetailsLeakListener(propertyListingDetailsModule, LeaksModule_ProvideLeaksFactory.provideLeaks(leaksModule));
        }

        WatchlistCacheable watchlistCacheable() {
            // The watchlist cache is backed by the Room database provider. Its lifetime follows
            // that provider's scope.
            return WatchlistCollectionModule_ProvidesWatchlistCache$app_releaseFactory.providesWatchlistCache$app_release(watchlistCollectionModule, this.provideDatabaseProvider.get());
        }

        WatchlistIncrementable watchlistIncrementable() {
            return WatchlistExposingModule_ProvideWatchlistIncrementableFactory.provideWatchlistIncrementable(this.provideSessionManagerProvider.get());
        }

        /**
         * This calls watchlistDataSource() again, so the watchlist repository gets its own
         * RetrofitService, separate from the one inside collectionSummaryRepository(). Both
         * repositories receive the same CollectionCache from provideCollectionCacheProvider, which
         * is the only state they visibly share here.
         */
        WatchlistRepository watchlistRepository() {
            return new WatchlistRepository(watchlistCacheable(), watchlistDataSource(), watchlistIncrementable(), this.provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        WatchlistUseCase watchlistUseCase() {
            // The watchlist use case gets a new WatchlistRepository each call. Callers comparing
            // or sharing use cases should not assume a shared repository.
            return ListingDetailsModule_ProvideWatchlistComponentFactory.provideWatchlistComponent(listingDetailsModule, watchlistRepository(), this.provideAnalyticsProvider.get(), this.provideSessionManagerProvider.get(), this.provideWatchlistCollectionManagerProvider.get());
        }

        ViewModelFactory<LedgerCartDetailsViewModel> viewModelFactoryOfLedgerCartDetailsViewModel() {
            // Unlike the other view model factories, this one gets its Lazy from
            // LedgerCartDetailsViewModel_Factory.create() rather than from a field of this
            // component. The view model therefore takes no dependency from this graph.
            return new ViewModelFactory<>(DoubleCheck.lazy(LedgerCartDetailsViewModel_Factory.create()));
        }

        Favourites favourites() {
            return new Favourites(this.provideWrapperProvider.get(), this.provideAlertablesProvider.get());
        }

        FavouritesManager favouritesManager() {
            return FavouritesManagerModule_ProvideFavouritesManagerFactory.provideFavouritesManager(this.provideWrapperProvider.get());
        }

        FavouritesSubConfig favouritesSubConfig() {
            return FavouritesFeatureModule_ProvideFavouritesSubConfigFactory.provideFavouritesSubConfig(this.provideRemoteConfigProvider.get());
        }

        /**
         * The favourites sub-config is derived from remote config on each call, so the resulting
         * app config tracks the current remote values and session.
         */
        AppFavouritesConfig appFavouritesConfig() {
            return PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory.provideAppFavouritesConfig$app_release(favouritesSubConfig(), this.provideSessionManagerProvider.get());
        }

        ViewModelFactory<BlacklistViewModel> viewModelFactoryOfBlacklistViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(this.blacklistViewModelProvider));
        }

        MemberProfileNavigation memberProfileNavigation() {
            return MemberProfileModule_ProvideMemberProfileNavigationFactory.provideMemberProfileNavigation(memberProfileModule, this.provideSessionManagerProvider.get());
        }

        ViewModelFactory<CartPingPaymentViewModel> viewModelFactoryOfCartPingPaymentViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(this.cartPingPaymentViewModelProvider));
        }
    }
}
