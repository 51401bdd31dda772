package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Optional;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.buyer.fee.ui.FenreVelBuyerFeeDialogListener;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule_ProvideNcsRecommendationsViewHolderFactoryFactory;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule_ProvideMapLayoutViewProviderFactory;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.ui.MotorsSearchResultsAdapterViewTypeStrategy;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.fenrevel.config.search.DefaultAppSearchConfig;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCollectionFragmentStartFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCreateAppLinkIntentFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideListingFragmentLauncherFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.search.analytics.SearchAnalyticsEventTracker;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment;
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.TopUpAccountFragment;
import nz.co.fenrevel.fenrevel.fragment.TopUpAccountFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingIntroductionFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingIntroductionFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/*
 * Generated component class. The helpers below inject dependencies into the search,
 * shipping, payment and activity feed fragments.
 */
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<Alertables> provideAlertablesProvider;
    Provider<Analytics> provideAnalyticsProvider;
    Provider<AppPreferences> provideAppPreferencesProvider;
    Provider<DefaultAppSearchConfig> provideAppSearchCombinedConfigProvider;
    Provider<BuyerFeeDisplayInfoProvider> provideBuyerFeeDisplayInfoProvider;
    Provider<CategoryManager> provideCategoryManagerProvider;
    Provider<DefaultDeliveryAddressManagerApi> provideDefaultDeliveryAddressManagerProvider;
    Provider<FingerprintHelper> provideFingerprintHelperProvider;
    Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;
    Provider<GrowthBookProvider> provideGrowthBookProvider;
    Provider<InAppSuggestionManager> provideInAppSuggestionManagerProvider;
    Provider<Leaks> provideLeaksProvider;
    Provider<Logger> provideLoggerProvider;
    Provider<LoginNavigator> provideLoginNavigatorProvider;
    Provider<MapSearchAppPreferences> provideMapSearchAppPreferencesProvider;
    Provider<MotorsPromoToastManager> provideMotorsPromoToastManagerProvider;
    Provider<MotorsSearchResultsAdapterViewTypeStrategy> provideMotorsViewTypeStrategyProvider;
    Provider<nz.co.fenrevel.shared.observable.cache.ObservableCache> provideObservableCacheProvider;
    Provider<ParameterListConfig> provideParameterListConfigProvider;
    Provider<QuestionAndAnswerListFragmentStart> provideQuestionAndAnswerFragmentStartProvider;
    Provider<RemoteConfig> provideRemoteConfigProvider;
    Provider<SearchAdapterStateRepository> provideSearchAdapterStateRepositoryProvider;
    Provider<SearchAnalyticsEventTracker> provideSearchAnalyticsEventTrackerProvider;
    Provider<SearchInfoManager> provideSearchInfoManagerProvider;
    Provider<SearchItemNavHandler> provideSearchItemNavHandlerProvider;
    Provider<SearchUtil> provideSearchUtilProvider;
    Provider<SellGeneralItemNavigationManager> provideSellGeneralItemNavigationManagerProvider;
    Provider<SessionManager> provideSessionManagerProvider;
    Provider<SuggestedSearchManager> provideSuggestedSearchManagerProvider;
    Provider<TitleManager> provideTitleManagerProvider;
    Provider<TopSortAnalytics> provideTopSortAnalyticsProvider;
    Provider<ViewedListingManager> provideViewedListingManagerProvider;
    Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;
    Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;
    Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;
    Provider<FenreVelWrapper> provideWrapperProvider;
    Provider<SearchAppPreferences> searchAppPreferencesProvider;
    Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;
    Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;
    private final NcsRecommendationsModule ncsRecommendationsModule;
    private final MapSearchModule mapSearchModule;
    private final LeaksModule leaksModule;

    /**
     * Runs the member injectors from the most general class to the most specific:
     * SearchableBaseFragment, then BaseSearchContainerFragment, then
     * MyFenreVelSearchContainerFragment. Where two levels inject a field of the same name, such as
     * the wrapper, session manager, category manager, logger, analytics or search util, the later
     * call is the one that runs last. Keep this order when adding bindings.
     */
    private MyFenreVelSearchContainerFragment injectMyFenreVelSearchContainerFragment(
        MyFenreVelSearchContainerFragment instance) {
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, searchNavigator());
      // Optional.of throws if the provider returns null. Bindings injected as Optional therefore
      // always hold a value from this component and are never empty.
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.of(provideInAppSuggestionManagerProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAppPreferences(instance, searchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMapSearchAppPreferences(instance, provideMapSearchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
      // DoubleCheck.lazy wraps the provider in a Lazy, so the object is only fetched on the first
      // get() call and then reused by that Lazy. Switching to provider.get() here would build or
      // look up the dependency as soon as the fragment is injected.
      BaseSearchContainerFragment_MembersInjector.injectObservableCache(instance, DoubleCheck.lazy(provideObservableCacheProvider));
      BaseSearchContainerFragment_MembersInjector.injectTitleManager(instance, DoubleCheck.lazy(provideTitleManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectSearchInfoManager(instance, DoubleCheck.lazy(provideSearchInfoManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
      // Both the Optional app search config and the core search config come from
      // provideAppSearchCombinedConfigProvider. Each call to get() may or may not return the same
      // instance, depending on how that provider is scoped.
      BaseSearchContainerFragment_MembersInjector.injectAppSearchConfig(instance, Optional.of(provideAppSearchCombinedConfigProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectCoreSearchConfig(instance, provideAppSearchCombinedConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchAdapterStateRepository(instance, DoubleCheck.lazy(provideSearchAdapterStateRepositoryProvider));
      BaseSearchContainerFragment_MembersInjector.injectWatchlistFeatureRepository(instance, DoubleCheck.lazy(provideWatchlistRepositoryProvider));
      // The base class receives the session manager lazily here. The SearchableBaseFragment
      // injector above already received an eager instance from the same provider.
      BaseSearchContainerFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      // This is an Optional wrapping a Lazy. The Optional is always present, but the sell
      // navigation manager is only resolved when the Lazy is first read.
      BaseSearchContainerFragment_MembersInjector.injectSellItemNavigationManager(instance, Optional.of(DoubleCheck.lazy(provideSellGeneralItemNavigationManagerProvider)));
      BaseSearchContainerFragment_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(provideAnalyticsProvider));
      BaseSearchContainerFragment_MembersInjector.injectAnalyticsEventTracker(instance, Optional.of(provideSearchAnalyticsEventTrackerProvider.get()));
      // The analytics event tracker and the watchlist analytics event tracker are both taken from
      // provideSearchAnalyticsEventTrackerProvider, through two separate get() calls.
      BaseSearchContainerFragment_MembersInjector.injectWatchlistAnalyticsEventTracker(instance, provideSearchAnalyticsEventTrackerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectLeaks(instance, DoubleCheck.lazy(provideLeaksProvider));
      BaseSearchContainerFragment_MembersInjector.injectSearchExperiments(instance, searchExperiments());
      BaseSearchContainerFragment_MembersInjector.injectDefaultDeliveryAddressManager(instance, Optional.of(provideDefaultDeliveryAddressManagerProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectWatchlistCollectionManager(instance, DoubleCheck.lazy(provideWatchlistCollectionManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectMotorsPromoToastManager(instance, DoubleCheck.lazy(provideMotorsPromoToastManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeDisplayInfoProvider(instance, provideBuyerFeeDisplayInfoProvider.get());
      // Static factory calls like this one bypass any Provider field. Every injection gets
      // whatever the factory method returns at that moment.
      BaseSearchContainerFragment_MembersInjector.injectTmWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      BaseSearchContainerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchUtil(instance, provideSearchUtilProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMotorsViewTypeStrategy(instance, Optional.of(provideMotorsViewTypeStrategyProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectTopSortAnalytics(instance, Optional.of(DoubleCheck.lazy(provideTopSortAnalyticsProvider)));
      BaseSearchContainerFragment_MembersInjector.injectFavouritesPreferences(instance, Optional.of(favouritesPreferencesManager()));
      BaseSearchContainerFragment_MembersInjector.injectFavouriteSearchOnboardingUi(instance, Optional.of(FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory.provideFavouriteSearchOnboardingUiApi()));
      BaseSearchContainerFragment_MembersInjector.injectMyFenreVelSearchNavigation(instance, Optional.of(myFenreVelSearchNavigation()));
      BaseSearchContainerFragment_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectStartCollectionFragment(instance, Optional.of(SearchModule_ProvideCollectionFragmentStartFactory.provideCollectionFragmentStart()));
      BaseSearchContainerFragment_MembersInjector.injectCreateAppLinkIntent(instance, SearchModule_ProvideCreateAppLinkIntentFactory.provideCreateAppLinkIntent());
      BaseSearchContainerFragment_MembersInjector.injectParameterListConfig(instance, provideParameterListConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchItemNavHandler(instance, provideSearchItemNavHandlerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectQuestionAndAnswerListFragmentStart(instance, Optional.of(DoubleCheck.lazy(provideQuestionAndAnswerFragmentStartProvider)));
      BaseSearchContainerFragment_MembersInjector.injectViewedListingsManager(instance, DoubleCheck.lazy(provideViewedListingManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, standardSearchContainerNavigation());
      // The NCS recommendations, map layout and leaks factories read from the module instances
      // held in final fields. Those fields have to be set before any inject method runs.
      BaseSearchContainerFragment_MembersInjector.injectNcsRecommendationsViewHolderFactory(instance, Optional.of(NcsRecommendationsModule_ProvideNcsRecommendationsViewHolderFactoryFactory.provideNcsRecommendationsViewHolderFactory(ncsRecommendationsModule)));
      BaseSearchContainerFragment_MembersInjector.injectMapComponent(instance, mapSearchUiComponentApi());
      BaseSearchContainerFragment_MembersInjector.injectMapLayoutViewProvider(instance, MapSearchModule_ProvideMapLayoutViewProviderFactory.provideMapLayoutViewProvider(mapSearchModule));
      BaseSearchContainerFragment_MembersInjector.injectListingFragmentLauncher(instance, SearchModule_ProvideListingFragmentLauncherFactory.provideListingFragmentLauncher());
      // A new buyer fee dialog listener is constructed for each injected fragment, so it is never
      // shared between fragments.
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeListener(instance, new FenreVelBuyerFeeDialogListener());
      BaseSearchContainerFragment_MembersInjector.injectGrowthBookProvider(instance, provideGrowthBookProvider.get());
      MyFenreVelSearchContainerFragment_MembersInjector.injectBulkDeleteUtil(instance, bulkDeleteUtil());
      // Eager analytics for this subclass. The base class above received a Lazy from the same
      // provider.
      MyFenreVelSearchContainerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      MyFenreVelSearchContainerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      MyFenreVelSearchContainerFragment_MembersInjector.injectSearchUtil(instance, provideSearchUtilProvider.get());
      MyFenreVelSearchContainerFragment_MembersInjector.injectWatchlistCollectionsFeatureSettings(instance, watchlistCollectionsFeatureSettings());
      // Uses watchlistRepositoryProvider2, the app-level WatchlistRepository type, which is
      // distinct from the WatchlistRepositoryApi injected lazily into the base class.
      MyFenreVelSearchContainerFragment_MembersInjector.injectWatchlistRepository(instance, DoubleCheck.lazy(watchlistRepositoryProvider2));
      MyFenreVelSearchContainerFragment_MembersInjector.injectCollectionSummaryRepository(instance, collectionSummaryRepository());
      MyFenreVelSearchContainerFragment_MembersInjector.injectPropertySoldNavigationProvider(instance, propertySoldNavigationProvider());
      // The fragment receives two view model factories: one for the standard search container view
      // model and one for the MyFenreVel search container view model.
      MyFenreVelSearchContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStandardSearchContainerViewModel());
      MyFenreVelSearchContainerFragment_MembersInjector.injectSearchAdLoaderFactory(instance, searchAdLoaderFactory());
      MyFenreVelSearchContainerFragment_MembersInjector.injectViewModelFactoryMyFenreVelSearchContainer(instance, viewModelFactoryOfMyFenreVelSearchContainerViewModel());
      // Returns the same instance it was given, with its fields now populated.
      return instance;
    }

    /**
     * Only the wrapper and app preferences are injected, both taken eagerly from their providers.
     */
    private ShippingOptionsFragment injectShippingOptionsFragment(ShippingOptionsFragment instance) {
      nz.co.fenrevel.fenrevel.fragment.shipping.ShippingOptionsFragment_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
      nz.co.fenrevel.fenrevel.fragment.shipping.ShippingOptionsFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * Only app preferences are injected.
     */
    private PagedShippingIntroductionFragment injectPagedShippingIntroductionFragment(
        PagedShippingIntroductionFragment instance) {
      PagedShippingIntroductionFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * The PingPaymentFragment injector runs first because TopUpAccountFragment inherits its
     * fields. The subclass fields are injected afterwards.
     */
    private TopUpAccountFragment injectTopUpAccountFragment(TopUpAccountFragment instance) {
      PingPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPingPaymentViewModel());
      PingPaymentFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PingPaymentFragment_MembersInjector.injectFingerprintPreferences(instance, provideFingerprintPreferencesProvider.get());
      PingPaymentFragment_MembersInjector.injectFingerprintHelper(instance, provideFingerprintHelperProvider.get());
      // The wrapper and wrapper error manager are lazy here, while the observable cache is fetched
      // eagerly. This is the reverse of the search container, where the cache is lazy.
      TopUpAccountFragment_MembersInjector.injectWrapper(instance, DoubleCheck.lazy(provideWrapperProvider));
      TopUpAccountFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      TopUpAccountFragment_MembersInjector.injectWrapperErrorManager(instance, DoubleCheck.lazy(provideWrapperErrorManagerProvider));
      TopUpAccountFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      TopUpAccountFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The leaks instance comes straight from the module factory on every injection, not from the
     * cached provideLeaksProvider used by the search container.
     */
    private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
      ActivityFeedFragment_MembersInjector.injectLeaks(instance, LeaksModule_ProvideLeaksFactory.provideLeaks(leaksModule));
      ActivityFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfActivityFeedViewModel());
      ActivityFeedFragment_MembersInjector.injectSellItemNavigationManager(instance, sellItemNavigationManagerProvider.get());
      ActivityFeedFragment_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
      ActivityFeedFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      ActivityFeedFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ActivityFeedFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      ActivityFeedFragment_MembersInjector.injectMysteryBoxManager(instance, mysteryBoxManager());
      ActivityFeedFragment_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
      // This fragment fetches the app-level watchlist repository eagerly, while the search
      // container fragment receives it as a Lazy.
      ActivityFeedFragment_MembersInjector.injectWatchlistRepository(instance, watchlistRepositoryProvider2.get());
      // The bottom navigation slot is filled with the standard search container navigation, built
      // fresh through the helper method.
      ActivityFeedFragment_MembersInjector.injectBottomNavigation(instance, standardSearchContainerNavigation());
      return instance;
    }
  }
}
