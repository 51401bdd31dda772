/*
 * Static setters, one for each dependency of ViewingTrackerFragment, each assigning its argument
 * straight to the matching field. The fields must be visible from this package for the assignments
 * to compile. The methods do no null checks, impose no call order and share no state. Calling a
 * setter again simply replaces the previous value, and a field whose setter is never called keeps
 * whatever the fragment already held. Because every method is static and takes the fragment as its
 * first argument, the fragment does not need to be constructed in any special way to receive them.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;
import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration;
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.ViewingTrackerObservableCache;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ViewingTrackerFragment_MembersInjector {
  public static void injectLeakListener(ViewingTrackerFragment instance,
      PropertyListingDetailsLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  public static void injectObservableCache(ViewingTrackerFragment instance,
      ViewingTrackerObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectConfiguration(ViewingTrackerFragment instance,
      EdgeToEdgeConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectWrapper(ViewingTrackerFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectRemoteConfig(ViewingTrackerFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAppPreferences(ViewingTrackerFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSessionManager(ViewingTrackerFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(ViewingTrackerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the coroutine dispatcher field like every other setter here, with no checks.
   */
  public static void injectDispatcher(ViewingTrackerFragment instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectWatchlistUseCase(ViewingTrackerFragment instance,
      WatchlistUseCase watchlistUseCase) {
    instance.watchlistUseCase = watchlistUseCase;
  }
}
