/*
 * Assigns the dependencies a DiscoverFragment needs straight into its fields, with one static
 * method per field, each taking the fragment and the value to store. The fields must be reachable
 * from this package, so none of them can be private. The methods share no state and do not depend
 * on one another, so they may run in any order. Each one must run before the fragment reads the
 * field it sets, because that field is null until then.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.about.api.AboutNavigator;
import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.presentation.DiscoverViewModel;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdLoader;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Silences unchecked, raw-type and cast warnings plus the Kotlin-internal visibility warnings for
 * the whole class; it has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@Instrumented
public final class DiscoverFragment_MembersInjector {
  // DiscoverPresenter and FlexibleUpdateManager have no import, so both resolve to types in this
  // same package.
  public static void injectPresenter(DiscoverFragment instance, DiscoverPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSearchInfoManager(DiscoverFragment instance,
      SearchInfoManager searchInfoManager) {
    instance.searchInfoManager = searchInfoManager;
  }

  public static void injectCategoryManager(DiscoverFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  // Stores the Lazy handle, not a RemoteConfig: the config is resolved only when the fragment
  // first calls get on it, and later get calls on the same handle return that same value.
  public static void injectAppConfig(DiscoverFragment instance, Lazy<RemoteConfig> appConfig) {
    instance.appConfig = appConfig;
  }

  // The beta repository also arrives as a Lazy handle, so building it waits for the fragment's
  // first get; every other dependency in this class is passed as a ready value.
  public static void injectBetaRepository(DiscoverFragment instance,
      Lazy<BetaRepository> betaRepository) {
    instance.betaRepository = betaRepository;
  }

  public static void injectInAppSuggestionManager(DiscoverFragment instance,
      InAppSuggestionManager inAppSuggestionManager) {
    instance.inAppSuggestionManager = inAppSuggestionManager;
  }

  public static void injectSellItemNavigationManager(DiscoverFragment instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAnalytics(DiscoverFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(DiscoverFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(DiscoverFragment instance, Logger logger) {
    instance.logger = logger;
  }

  // The method, the parameter and the field all use the name locationPermissionManager, while the
  // stored value is a LocalSearchPermissionManager.
  public static void injectLocationPermissionManager(DiscoverFragment instance,
      LocalSearchPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  public static void injectWatchlistCollectionsFeatureSettings(DiscoverFragment instance,
      WatchlistCollectionsFeatureSettings watchlistCollectionsFeatureSettings) {
    instance.watchlistCollectionsFeatureSettings = watchlistCollectionsFeatureSettings;
  }

  public static void injectLocationManager(DiscoverFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  // Stores a DiscoverAdLoader under the name adLoaderDefault; the method name follows the field
  // name, not the type.
  public static void injectAdLoaderDefault(DiscoverFragment instance,
      DiscoverAdLoader adLoaderDefault) {
    instance.adLoaderDefault = adLoaderDefault;
  }

  public static void injectFlexibleUpdateManager(DiscoverFragment instance,
      FlexibleUpdateManager flexibleUpdateManager) {
    instance.flexibleUpdateManager = flexibleUpdateManager;
  }

  public static void injectInstrumentationProvider(DiscoverFragment instance,
      InstrumentationProvider instrumentationProvider) {
    instance.instrumentationProvider = instrumentationProvider;
  }

  // Sets the fragment's preferences field from an AppPreferences value; the method takes its name
  // from the field rather than from the type.
  public static void injectPreferences(DiscoverFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAccountNavigator(DiscoverFragment instance,
      AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }

  public static void injectAboutNavigator(DiscoverFragment instance,
      AboutNavigator aboutNavigator) {
    instance.aboutNavigator = aboutNavigator;
  }

  public static void injectLoginNavigator(DiscoverFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWebView(DiscoverFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectNotificationHandler(DiscoverFragment instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  // The wrapper stored here has the same FenreVelWrapper type that DiscoverPresenter_Factory hands
  // to DiscoverPresenter; whether both receive one shared object depends on how the graph binds
  // it.
  public static void injectWrapper(DiscoverFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectParameterListConfig(DiscoverFragment instance,
      ParameterListConfig parameterListConfig) {
    instance.parameterListConfig = parameterListConfig;
  }

  public static void injectStandardSearchContainerNavigation(DiscoverFragment instance,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
  }

  // The content-card manager here and the adapter factory below are set by separate calls, and
  // neither setter touches the other's field.
  public static void injectBrazeContentCardManager(DiscoverFragment instance,
      BrazeContentCardManager brazeContentCardManager) {
    instance.brazeContentCardManager = brazeContentCardManager;
  }

  public static void injectBrazeContentCardsAdapterFactory(DiscoverFragment instance,
      BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory) {
    instance.brazeContentCardsAdapterFactory = brazeContentCardsAdapterFactory;
  }

  // NotificationsConfig is the same type that DiscoverPresenter_Factory supplies to
  // DiscoverPresenter.
  public static void injectNotificationsConfig(DiscoverFragment instance,
      NotificationsConfig notificationsConfig) {
    instance.notificationsConfig = notificationsConfig;
  }

  public static void injectPropertySearchConfig(DiscoverFragment instance,
      PropertySearchConfig propertySearchConfig) {
    instance.propertySearchConfig = propertySearchConfig;
  }

  // Stores a ViewModelFactory for DiscoverViewModel rather than a view model, so injection assigns
  // only the factory and creates no DiscoverViewModel.
  public static void injectDiscoverModelFactory(DiscoverFragment instance,
      ViewModelFactory<DiscoverViewModel> discoverModelFactory) {
    instance.discoverModelFactory = discoverModelFactory;
  }
}
