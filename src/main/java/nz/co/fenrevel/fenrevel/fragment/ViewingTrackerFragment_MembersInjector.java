/*
 * Assigns each dependency straight onto a field of a ViewingTrackerFragment instance, with one
 * static method per field. Each method only writes its field. It does no null check and no lookup,
 * so the caller must supply the values and call these methods before the fragment reads its
 * fields. The methods are independent of one another and can run in any order. Calling one twice
 * replaces the earlier value.
 */
package nz.co.fenrevel.fenrevel.fragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ViewingTrackerFragment_MembersInjector {
    /**
     * Writing the field directly works only because the field is reachable from this package, so
     * the fragment's fields cannot be private.
     */
    public static void injectObservableCache(ViewingTrackerFragment instance, ObservableCache observableCache) {
                instance.observableCache = observableCache;
    }
    public static void injectWrapper(ViewingTrackerFragment instance, FenreVelWrapper wrapper) {
                instance.wrapper = wrapper;
    }
    public static void injectRemoteConfig(ViewingTrackerFragment instance, RemoteConfig remoteConfig) {
                instance.remoteConfig = remoteConfig;
    }
    public static void injectAppPreferences(ViewingTrackerFragment instance, AppPreferences appPreferences) {
                instance.appPreferences = appPreferences;
    }
    public static void injectSessionManager(ViewingTrackerFragment instance, SessionManager sessionManager) {
                instance.sessionManager = sessionManager;
    }
    public static void injectAnalytics(ViewingTrackerFragment instance, Analytics analytics) {
                instance.analytics = analytics;
    }
    public static void injectWatchlistRepository(ViewingTrackerFragment instance, WatchlistRepository watchlistRepository) {
                instance.watchlistRepository = watchlistRepository;
    }
}
