/*
 * Sets the injected dependencies of a BottomNavigationActivity, one field at a time. Each static
 * method takes the activity and one value and writes that value into the matching field, so the
 * field must be visible from this package. The class holds no state and sets no order between the
 * setters. All of them must run before the activity reads those fields, or the activity sees null.
 * Two setters take dagger Lazy wrappers, so those objects are only created when the activity first
 * calls get() on them.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;

@Instrumented
public final class BottomNavigationActivity_MembersInjector {
  /**
   * The value is stored exactly as given and is not checked, so a null argument leaves the field
   * null.
   */
  public static void injectSessionManager(BottomNavigationActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAppPreferences(BottomNavigationActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectConfig(BottomNavigationActivity instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectBetaRepository(BottomNavigationActivity instance,
      BetaRepository betaRepository) {
    instance.betaRepository = betaRepository;
  }

  public static void injectLogger(BottomNavigationActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(BottomNavigationActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGringottsConfig(BottomNavigationActivity instance,
      GringottsConfig gringottsConfig) {
    instance.gringottsConfig = gringottsConfig;
  }

  public static void injectSegmentAndBrazeConfig(BottomNavigationActivity instance,
      SegmentAndBrazeConfig segmentAndBrazeConfig) {
    instance.segmentAndBrazeConfig = segmentAndBrazeConfig;
  }

  /**
   * Takes a Lazy rather than the publisher itself, so the publisher is built on the first get()
   * call, which may come long after injection.
   */
  public static void injectTrimMemoryCallbackPublisher(BottomNavigationActivity instance,
      Lazy<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisher) {
    instance.trimMemoryCallbackPublisher = trimMemoryCallbackPublisher;
  }

  /**
   * The dispatching injector is also wrapped in Lazy, so it is created when the activity first
   * asks for it, not when this setter runs.
   */
  public static void injectLazyAndroidInjector(BottomNavigationActivity instance,
      Lazy<DispatchingAndroidInjector<Object>> lazyAndroidInjector) {
    instance.lazyAndroidInjector = lazyAndroidInjector;
  }

  public static void injectCategoryManager(BottomNavigationActivity instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectNotificationHandler(BottomNavigationActivity instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectLoginNavigator(BottomNavigationActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectPlayServicesManager(BottomNavigationActivity instance,
      GooglePlayServicesManagerInterface playServicesManager) {
    instance.playServicesManager = playServicesManager;
  }

  public static void injectWatchlistCollectionsFeatureSettings(BottomNavigationActivity instance,
      WatchlistCollectionsFeatureSettings watchlistCollectionsFeatureSettings) {
    instance.watchlistCollectionsFeatureSettings = watchlistCollectionsFeatureSettings;
  }

  /**
   * As with every setter here, calling it twice replaces the earlier value, and the last call
   * wins.
   */
  public static void injectSessionLogoutHandler(BottomNavigationActivity instance,
      SessionLogoutHandler sessionLogoutHandler) {
    instance.sessionLogoutHandler = sessionLogoutHandler;
  }
}
