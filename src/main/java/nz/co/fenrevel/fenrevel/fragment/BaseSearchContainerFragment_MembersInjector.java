/*
 * Sets the dependencies of a BaseSearchContainerFragment by direct field assignment, with one
 * static method per field. An injector calls these once it has the fragment instance. Each method
 * writes a different field, so their order does not matter, but the fragment must not use a field
 * before its method has run. Fields typed Lazy receive a handle rather than the object, so that
 * dependency is built only when the fragment first calls get(), and later get() calls return the
 * same object.
 */
package nz.co.fenrevel.fenrevel.fragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.Lazy;

import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.favourites.FavouritesPreferences;
import nz.co.fenrevel.feature.delivery.address.DefaultDeliveryAddressManager;
import nz.co.fenrevel.feature.search.config.SearchCombinedConfig;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.experiments.SearchExperiments;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;
import nz.co.fenrevel.search.api.ui.SearchResultsAdapterViewTypeStrategy;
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
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Holds no state. Every method takes the target fragment as its first argument, so the fields it
 * writes must be visible from this package.
 */
public final class BaseSearchContainerFragment_MembersInjector {
  /**
   * Stored as given with no null check, and a second call replaces the earlier value.
   */
  public static void injectWrapper(BaseSearchContainerFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAppPreferences(BaseSearchContainerFragment instance,
      SearchAppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectMapSearchAppPreferences(BaseSearchContainerFragment instance,
      MapSearchAppPreferences mapSearchAppPreferences) {
    instance.mapSearchAppPreferences = mapSearchAppPreferences;
  }

  /**
   * Alertables is set eagerly, with no Lazy wrapper.
   */
  public static void injectAlertables(BaseSearchContainerFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  /**
   * Assigning the Lazy handle costs nothing; the ObservableCache is created only when the fragment
   * asks for it.
   */
  public static void injectObservableCache(BaseSearchContainerFragment instance,
      Lazy<ObservableCache> observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectTitleManager(BaseSearchContainerFragment instance,
      Lazy<TitleManager> titleManager) {
    instance.titleManager = titleManager;
  }

  public static void injectSearchInfoManager(BaseSearchContainerFragment instance,
      Lazy<SearchInfoManager> searchInfoManager) {
    instance.searchInfoManager = searchInfoManager;
  }

  /**
   * Eager, like the wrapper and preferences above, so the remote config object already exists when
   * the fragment is injected.
   */
  public static void injectRemoteConfig(BaseSearchContainerFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSearchCombinedConfig(BaseSearchContainerFragment instance,
      SearchCombinedConfig searchCombinedConfig) {
    instance.searchCombinedConfig = searchCombinedConfig;
  }

  public static void injectSearchAdapterStateRepository(BaseSearchContainerFragment instance,
      Lazy<SearchAdapterStateRepository> searchAdapterStateRepository) {
    instance.searchAdapterStateRepository = searchAdapterStateRepository;
  }

  /**
   * The method and field are named watchlistFeatureRepository, while the value is a
   * WatchlistRepositoryApi; renaming the field also means changing this assignment.
   */
  public static void injectWatchlistFeatureRepository(BaseSearchContainerFragment instance,
      Lazy<WatchlistRepositoryApi> watchlistFeatureRepository) {
    instance.watchlistFeatureRepository = watchlistFeatureRepository;
  }

  public static void injectSessionManager(BaseSearchContainerFragment instance,
      Lazy<SessionManager> sessionManager) {
    // Lazy, so the SessionManager is looked up only on first use in the fragment.
    instance.sessionManager = sessionManager;
  }

  public static void injectSellItemNavigationManager(BaseSearchContainerFragment instance,
      Lazy<SellGeneralItemNavigationManager> sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAnalytics(BaseSearchContainerFragment instance,
      Lazy<Analytics> analytics) {
    instance.analytics = analytics;
  }

  /**
   * Lazy, so the Leaks object is created only if the fragment uses it.
   */
  public static void injectLeaks(BaseSearchContainerFragment instance, Lazy<Leaks> leaks) {
    instance.leaks = leaks;
  }

  /**
   * SearchExperiments is passed eagerly, unlike the Lazy analytics and leaks fields just above.
   */
  public static void injectSearchExperiments(BaseSearchContainerFragment instance,
      SearchExperiments searchExperiments) {
    instance.searchExperiments = searchExperiments;
  }

  public static void injectDefaultDeliveryAddressManager(BaseSearchContainerFragment instance,
      DefaultDeliveryAddressManager defaultDeliveryAddressManager) {
    instance.defaultDeliveryAddressManager = defaultDeliveryAddressManager;
  }

  public static void injectWatchlistCollectionManager(BaseSearchContainerFragment instance,
      Lazy<WatchlistCollectionManager> watchlistCollectionManager) {
    instance.watchlistCollectionManager = watchlistCollectionManager;
  }

  /**
   * The Logger is set eagerly, so the fragment can use it as soon as injection finishes.
   */
  public static void injectLogger(BaseSearchContainerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectCategoryManager(BaseSearchContainerFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  /**
   * SearchUtil, like CategoryManager above it, is eager.
   */
  public static void injectSearchUtil(BaseSearchContainerFragment instance, SearchUtil searchUtil) {
    instance.searchUtil = searchUtil;
  }

  /**
   * The field is motorsViewTypeStrategy, but its type is the general
   * SearchResultsAdapterViewTypeStrategy, so any strategy of that type can be bound here.
   */
  public static void injectMotorsViewTypeStrategy(BaseSearchContainerFragment instance,
      SearchResultsAdapterViewTypeStrategy motorsViewTypeStrategy) {
    instance.motorsViewTypeStrategy = motorsViewTypeStrategy;
  }

  /**
   * Lazy, so TopSortAnalytics is resolved on the fragment's first get() call and not here.
   */
  public static void injectTopSortAnalytics(BaseSearchContainerFragment instance,
      Lazy<TopSortAnalytics> topSortAnalytics) {
    instance.topSortAnalytics = topSortAnalytics;
  }

  public static void injectFavouritesPreferences(BaseSearchContainerFragment instance,
      FavouritesPreferences favouritesPreferences) {
    instance.favouritesPreferences = favouritesPreferences;
  }

  public static void injectBeaconService(BaseSearchContainerFragment instance,
      BeaconService beaconService) {
    instance.beaconService = beaconService;
  }

  public static void injectLoginNavigator(BaseSearchContainerFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * The navigation helpers from here down are eager, apart from the question-and-answer and
   * viewed-listing fields, so their objects exist before injection.
   */
  public static void injectStartCollectionFragment(BaseSearchContainerFragment instance,
      CollectionFragmentStart startCollectionFragment) {
    instance.startCollectionFragment = startCollectionFragment;
  }

  public static void injectCreateAppLinkIntent(BaseSearchContainerFragment instance,
      CreateAppLinkIntent createAppLinkIntent) {
    instance.createAppLinkIntent = createAppLinkIntent;
  }

  public static void injectParameterListConfig(BaseSearchContainerFragment instance,
      ParameterListConfig parameterListConfig) {
    instance.parameterListConfig = parameterListConfig;
  }

  public static void injectSearchItemNavHandler(BaseSearchContainerFragment instance,
      SearchItemNavHandler searchItemNavHandler) {
    instance.searchItemNavHandler = searchItemNavHandler;
  }

  /**
   * The QuestionAndAnswerListFragmentStart is wrapped in Lazy, so it is not created unless the
   * fragment calls get().
   */
  public static void injectQuestionAndAnswerListFragmentStart(
      BaseSearchContainerFragment instance,
      Lazy<QuestionAndAnswerListFragmentStart> questionAndAnswerListFragmentStart) {
    instance.questionAndAnswerListFragmentStart = questionAndAnswerListFragmentStart;
  }

  /**
   * Lazy handle; repeated get() calls on it return one shared ViewedListingManager for this
   * fragment.
   */
  public static void injectViewedListingsManager(BaseSearchContainerFragment instance,
      Lazy<ViewedListingManager> viewedListingsManager) {
    instance.viewedListingsManager = viewedListingsManager;
  }

  /**
   * Last field written. Because the methods are independent, a new dependency can be added as
   * another method in the same form without changing the others.
   */
  public static void injectStandardSearchContainerNavigation(BaseSearchContainerFragment instance,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
  }
}
