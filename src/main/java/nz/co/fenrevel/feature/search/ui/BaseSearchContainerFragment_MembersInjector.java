/*
 * Sets dependencies onto an existing BaseSearchContainerFragment, with one static method per
 * field, and each method only assigns that field. The methods share no state and need no order
 * among themselves. Calling one twice keeps the last value, and passing null stores null. The
 * injector is in a different package from the fragment, so every field it assigns must be public.
 * Values arrive in three forms: plain objects, Lazy wrappers that the fragment resolves with
 * get(), and Optional wrappers that may be empty.
 */
package nz.co.fenrevel.feature.search.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import java.util.Optional;

import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi;
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi;
import nz.co.fenrevel.feature.search.analytics.AnalyticsEventTracker;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;
import nz.co.fenrevel.feature.search.config.AppSearchConfig;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment;
import nz.co.fenrevel.fenrevel.util.SearchAdapterStateRepository;
import nz.co.fenrevel.fenrevel.feature.search.experiments.SearchExperiments;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;
import nz.co.fenrevel.fenrevel.fragment.MotorsSearchResultsAdapterViewTypeStrategy;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Has no instance state. Every member is static and takes the target fragment as its first
 * argument.
 */
@Instrumented
public final class BaseSearchContainerFragment_MembersInjector {
  /**
   * Stored as a Lazy, so the WatchlistRepositoryApi is not obtained here. The fragment gets it on
   * its first get() call, and Dagger's Lazy returns that same object on later calls.
   */
  public static void injectWatchlistFeatureRepository(BaseSearchContainerFragment instance,
      Lazy<WatchlistRepositoryApi> watchlistFeatureRepository) {
    instance.watchlistFeatureRepository = watchlistFeatureRepository;
  }

  /**
   * A plain FenreVelWrapper, which the fragment can use as soon as this assignment runs, unlike
   * the Lazy fields.
   */
  public static void injectWrapper(BaseSearchContainerFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAlertables(BaseSearchContainerFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectBeaconService(BaseSearchContainerFragment instance,
      BeaconService beaconService) {
    instance.beaconService = beaconService;
  }

  public static void injectLoginNavigator(BaseSearchContainerFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectLogger(BaseSearchContainerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * An empty Optional is a valid value here. In that case the field holds no
   * MyFenreVelSearchNavigation, and any code that reads it must handle the empty case.
   */
  public static void injectMyFenreVelSearchNavigation(BaseSearchContainerFragment instance,
      Optional<MyFenreVelSearchNavigation> myFenreVelSearchNavigation) {
    instance.myFenreVelSearchNavigation = myFenreVelSearchNavigation;
  }

  public static void injectWatchlistCollectionManager(BaseSearchContainerFragment instance,
      Lazy<WatchlistCollectionManager> watchlistCollectionManager) {
    instance.watchlistCollectionManager = watchlistCollectionManager;
  }

  public static void injectSearchInfoManager(BaseSearchContainerFragment instance,
      Lazy<SearchInfoManager> searchInfoManager) {
    instance.searchInfoManager = searchInfoManager;
  }

  public static void injectSearchUtil(BaseSearchContainerFragment instance, SearchUtil searchUtil) {
    instance.searchUtil = searchUtil;
  }

  public static void injectSearchAdapterStateRepository(BaseSearchContainerFragment instance,
      Lazy<SearchAdapterStateRepository> searchAdapterStateRepository) {
    instance.searchAdapterStateRepository = searchAdapterStateRepository;
  }

  /**
   * Two layers: the Optional says whether a QuestionAndAnswerListFragmentStart is available at
   * all, and the inner Lazy delays getting it until get() is called after the presence check.
   */
  public static void injectQuestionAndAnswerListFragmentStart(
      BaseSearchContainerFragment instance,
      Optional<Lazy<QuestionAndAnswerListFragmentStart>> questionAndAnswerListFragmentStart) {
    instance.questionAndAnswerListFragmentStart = questionAndAnswerListFragmentStart;
  }

  /**
   * Same Optional-of-Lazy shape as injectQuestionAndAnswerListFragmentStart: unwrap the Optional
   * first, then call get() on the Lazy.
   */
  public static void injectSellItemNavigationManager(BaseSearchContainerFragment instance,
      Optional<Lazy<SellGeneralItemNavigationManager>> sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  /**
   * An Optional without Lazy, so when it holds a CollectionFragmentStart, that object already
   * exists when it is assigned and nothing is created later.
   */
  public static void injectStartCollectionFragment(BaseSearchContainerFragment instance,
      Optional<CollectionFragmentStart> startCollectionFragment) {
    instance.startCollectionFragment = startCollectionFragment;
  }

  /**
   * CoreSearchConfig is passed as a plain value, while appSearchConfig, set by
   * injectAppSearchConfig, is wrapped in an Optional and may be empty.
   */
  public static void injectCoreSearchConfig(BaseSearchContainerFragment instance,
      CoreSearchConfig coreSearchConfig) {
    instance.coreSearchConfig = coreSearchConfig;
  }

  public static void injectViewedListingsManager(BaseSearchContainerFragment instance,
      Lazy<ViewedListingManager> viewedListingsManager) {
    instance.viewedListingsManager = viewedListingsManager;
  }

  /**
   * mapComponent and mapLayoutViewProvider are both plain values, so the map objects exist as soon
   * as they are passed in, with nothing delayed.
   */
  public static void injectMapComponent(BaseSearchContainerFragment instance,
      MapSearchUiComponentApi mapComponent) {
    instance.mapComponent = mapComponent;
  }

  public static void injectMapLayoutViewProvider(BaseSearchContainerFragment instance,
      MapLayoutViewProviderApi mapLayoutViewProvider) {
    instance.mapLayoutViewProvider = mapLayoutViewProvider;
  }

  /**
   * May be empty. The fragment receives the Optional itself, not an unwrapped
   * MotorsSearchResultsAdapterViewTypeStrategy, so it must check for emptiness where it uses the
   * value.
   */
  public static void injectMotorsViewTypeStrategy(BaseSearchContainerFragment instance,
      Optional<MotorsSearchResultsAdapterViewTypeStrategy> motorsViewTypeStrategy) {
    instance.motorsViewTypeStrategy = motorsViewTypeStrategy;
  }

  /**
   * Takes the SearchExperiments object directly. SearchExperimentsAppPreferences_Factory builds a
   * different type, SearchExperimentsAppPreferences, which no method here sets on the fragment.
   */
  public static void injectSearchExperiments(BaseSearchContainerFragment instance,
      SearchExperiments searchExperiments) {
    instance.searchExperiments = searchExperiments;
  }

  public static void injectMotorsPromoToastManager(BaseSearchContainerFragment instance,
      Lazy<MotorsPromoToastManager> motorsPromoToastManager) {
    instance.motorsPromoToastManager = motorsPromoToastManager;
  }

  public static void injectSearchItemNavHandler(BaseSearchContainerFragment instance,
      SearchItemNavHandler searchItemNavHandler) {
    instance.searchItemNavHandler = searchItemNavHandler;
  }

  public static void injectListingFragmentLauncher(BaseSearchContainerFragment instance,
      ListingFragmentLauncher listingFragmentLauncher) {
    instance.listingFragmentLauncher = listingFragmentLauncher;
  }

  /**
   * Optional wrapping Lazy: TopSortAnalytics may be absent, and when it is present it is only
   * obtained once the fragment calls get().
   */
  public static void injectTopSortAnalytics(BaseSearchContainerFragment instance,
      Optional<Lazy<TopSortAnalytics>> topSortAnalytics) {
    instance.topSortAnalytics = topSortAnalytics;
  }

  /**
   * analytics is Lazy, analyticsEventTracker is Optional and watchlistAnalyticsEventTracker is
   * plain, so each analytics field needs its own way of unwrapping in the fragment.
   */
  public static void injectAnalytics(BaseSearchContainerFragment instance,
      Lazy<Analytics> analytics) {
    instance.analytics = analytics;
  }

  public static void injectFavouritesPreferences(BaseSearchContainerFragment instance,
      Optional<FavouritesPreferencesManager> favouritesPreferences) {
    instance.favouritesPreferences = favouritesPreferences;
  }

  /**
   * Expects SearchAppPreferences, the type that SearchAppPreferences_Factory builds from an
   * AppPreferences provider.
   */
  public static void injectAppPreferences(BaseSearchContainerFragment instance,
      SearchAppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Map search preferences use a type separate from SearchAppPreferences and are kept in their own
   * field, mapSearchAppPreferences.
   */
  public static void injectMapSearchAppPreferences(BaseSearchContainerFragment instance,
      MapSearchAppPreferences mapSearchAppPreferences) {
    instance.mapSearchAppPreferences = mapSearchAppPreferences;
  }

  public static void injectFavouriteSearchOnboardingUi(BaseSearchContainerFragment instance,
      Optional<FavouriteSearchOnboardingUiApi> favouriteSearchOnboardingUi) {
    instance.favouriteSearchOnboardingUi = favouriteSearchOnboardingUi;
  }

  /**
   * RemoteConfig and GrowthBookProvider are both passed unwrapped. RemoteConfig is also a
   * constructor argument of LocalSearchFilterViewModel and RecentSearchFactory in the factories
   * above.
   */
  public static void injectRemoteConfig(BaseSearchContainerFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectGrowthBookProvider(BaseSearchContainerFragment instance,
      GrowthBookProvider growthBookProvider) {
    instance.growthBookProvider = growthBookProvider;
  }

  /**
   * Lazy here, whereas RecentSearchFactory_Factory passes a TitleManager straight into its
   * constructor. The same type is delayed for one consumer and immediate for the other.
   */
  public static void injectTitleManager(BaseSearchContainerFragment instance,
      Lazy<TitleManager> titleManager) {
    instance.titleManager = titleManager;
  }

  public static void injectTmWebView(BaseSearchContainerFragment instance, TMWebView tmWebView) {
    instance.tmWebView = tmWebView;
  }

  /**
   * SessionManager is Lazy for the fragment, but RecentSearchFactory.newInstance takes it
   * directly.
   */
  public static void injectSessionManager(BaseSearchContainerFragment instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNcsRecommendationsViewHolderFactory(
      BaseSearchContainerFragment instance,
      Optional<NcsRecommendationsViewHolderFactoryApi> ncsRecommendationsViewHolderFactory) {
    instance.ncsRecommendationsViewHolderFactory = ncsRecommendationsViewHolderFactory;
  }

  /**
   * BuyerFeeListener and BuyerFeeDisplayInfoProvider arrive as plain objects and are not wrapped
   * in Optional or Lazy.
   */
  public static void injectBuyerFeeListener(BaseSearchContainerFragment instance,
      BuyerFeeListener buyerFeeListener) {
    instance.buyerFeeListener = buyerFeeListener;
  }

  public static void injectBuyerFeeDisplayInfoProvider(BaseSearchContainerFragment instance,
      BuyerFeeDisplayInfoProvider buyerFeeDisplayInfoProvider) {
    instance.buyerFeeDisplayInfoProvider = buyerFeeDisplayInfoProvider;
  }

  /**
   * Leaks is delayed through Lazy, so the fragment only obtains the leak-detection object if it
   * calls get().
   */
  public static void injectLeaks(BaseSearchContainerFragment instance, Lazy<Leaks> leaks) {
    instance.leaks = leaks;
  }

  /**
   * Optional: the default delivery address manager may be missing, and in that case the fragment
   * sees an empty Optional.
   */
  public static void injectDefaultDeliveryAddressManager(BaseSearchContainerFragment instance,
      Optional<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManager) {
    instance.defaultDeliveryAddressManager = defaultDeliveryAddressManager;
  }

  /**
   * categoryManager and parameterListConfig are plain values here, and RecentSearchFactory_Factory
   * also passes both directly to RecentSearchFactory.
   */
  public static void injectCategoryManager(BaseSearchContainerFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectParameterListConfig(BaseSearchContainerFragment instance,
      ParameterListConfig parameterListConfig) {
    instance.parameterListConfig = parameterListConfig;
  }

  /**
   * Unlike watchlistAnalyticsEventTracker below, this tracker is an Optional and can be empty.
   */
  public static void injectAnalyticsEventTracker(BaseSearchContainerFragment instance,
      Optional<AnalyticsEventTracker> analyticsEventTracker) {
    instance.analyticsEventTracker = analyticsEventTracker;
  }

  public static void injectWatchlistAnalyticsEventTracker(BaseSearchContainerFragment instance,
      WatchlistAnalyticsEventTracker watchlistAnalyticsEventTracker) {
    instance.watchlistAnalyticsEventTracker = watchlistAnalyticsEventTracker;
  }

  /**
   * standardSearchContainerNavigation is plain while myFenreVelSearchNavigation is Optional, so
   * only the latter may be missing.
   */
  public static void injectStandardSearchContainerNavigation(BaseSearchContainerFragment instance,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
  }

  public static void injectCreateAppLinkIntent(BaseSearchContainerFragment instance,
      CreateAppLinkIntent createAppLinkIntent) {
    instance.createAppLinkIntent = createAppLinkIntent;
  }

  /**
   * ObservableCache is Lazy: the fragment's first get() obtains it, and later calls reuse that
   * object.
   */
  public static void injectObservableCache(BaseSearchContainerFragment instance,
      Lazy<ObservableCache> observableCache) {
    instance.observableCache = observableCache;
  }

  /**
   * Like every other setter here, it does not depend on any other inject method having run first.
   */
  public static void injectAppSearchConfig(BaseSearchContainerFragment instance,
      Optional<AppSearchConfig> appSearchConfig) {
    instance.appSearchConfig = appSearchConfig;
  }
}
