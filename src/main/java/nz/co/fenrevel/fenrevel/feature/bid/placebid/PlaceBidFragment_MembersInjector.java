/*
 * Static setters that fill a PlaceBidFragment's injected fields one at a time: wrapper, remote
 * config, bid and listing repositories, analytics, logger, web view, notification handling and
 * preferences. Each method only assigns its argument, so the fragment itself decides when the
 * values are used. No setter depends on another, so within this class the order of calls does not
 * matter.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Sets PlaceBidFragment fields directly, so those fields must stay non-private; the watchlist
 * repository, error manager and session manager are handed over as Lazy wrappers.
 */
@Instrumented
public final class PlaceBidFragment_MembersInjector {
  public static void injectFenreVelWrapper(PlaceBidFragment instance,
      FenreVelWrapper fenreVelWrapper) {
    instance.fenreVelWrapper = fenreVelWrapper;
  }

  public static void injectAppConfig(PlaceBidFragment instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPlaceBidRepository(PlaceBidFragment instance,
      PlaceBidRepository placeBidRepository) {
    instance.placeBidRepository = placeBidRepository;
  }

  public static void injectListingRepository(PlaceBidFragment instance,
      ListingRepositoryApi listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Dagger's Lazy builds its value on the first get() call and returns that same object on later
   * calls, so the repository is only created if the fragment actually asks for it.
   */
  public static void injectWatchlistRepository(PlaceBidFragment instance,
      Lazy<WatchlistRepository> watchlistRepository) {
    instance.watchlistRepository = watchlistRepository;
  }

  public static void injectWrapperErrorManager(PlaceBidFragment instance,
      Lazy<WrapperErrorManager> wrapperErrorManager) {
    instance.wrapperErrorManager = wrapperErrorManager;
  }

  /**
   * The session manager is wrapped as well, so fragment code reaches it by calling get() on the
   * field rather than using the field directly.
   */
  public static void injectSessionManager(PlaceBidFragment instance,
      Lazy<SessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(PlaceBidFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(PlaceBidFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectWebView(PlaceBidFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectNotificationHandler(PlaceBidFragment instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectAppPreferences(PlaceBidFragment instance,
      AppPreferences appPreferences) {
    // AppPreferences here and RemoteConfig in injectAppConfig are stored by reference, so later
    // reads in the fragment see whatever state those objects hold at that time.
    instance.appPreferences = appPreferences;
  }
}
