/*
 * Static setters that copy each of PropertyEnquiryFragment's ten dependencies into the field of
 * the same name, one setter per field. They are meant to run after the fragment object exists and
 * before anything reads those fields. No setter reads or changes another field.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;
import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Each method assigns one field directly, so those fields must stay non-private and in this
 * package; nothing here checks for null.
 */
public final class PropertyEnquiryFragment_MembersInjector {
  /**
   * The setters can be called in any order. Each one touches only its own field, so none depends
   * on another having run first.
   */
  public static void injectLeakListener(PropertyEnquiryFragment instance,
      PropertyListingDetailsLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  /**
   * This is the same cache type PropertyEnquiryPresenter uses to keep a general enquiry's request
   * under a per-listing key.
   */
  public static void injectObservableCache(PropertyEnquiryFragment instance,
      PropertyEnquiryObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectConfiguration(PropertyEnquiryFragment instance,
      EdgeToEdgeConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectWrapper(PropertyEnquiryFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectRemoteConfig(PropertyEnquiryFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAppPreferences(PropertyEnquiryFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSessionManager(PropertyEnquiryFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(PropertyEnquiryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This is the same dispatcher type PropertyEnquiryPresenter takes for launching its
   * general-enquiry success handling on the view's lifecycle scope.
   */
  public static void injectDispatcher(PropertyEnquiryFragment instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectWatchlistUseCase(PropertyEnquiryFragment instance,
      WatchlistUseCase watchlistUseCase) {
    instance.watchlistUseCase = watchlistUseCase;
  }
}
