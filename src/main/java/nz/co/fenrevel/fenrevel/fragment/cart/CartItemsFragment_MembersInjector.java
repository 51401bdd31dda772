/*
 * Supplies a CartItemsFragment with its dependencies through one static setter per dependency,
 * each writing the given object straight into the matching fragment field. The setters are
 * independent of each other, so their call order does not matter, and none checks for null. The
 * fields must be non-private and in this package for these assignments to compile.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.fragment.cart.data.CartRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class CartItemsFragment_MembersInjector {
    /**
     * Works on a fragment that already exists; nothing here creates the fragment or any
     * dependency.
     */
    public static void injectFenreVelWrapper(CartItemsFragment instance,
            FenreVelWrapper fenreVelWrapper) {
        instance.fenreVelWrapper = fenreVelWrapper;
    }

    public static void injectSessionManager(CartItemsFragment instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectCartRepository(CartItemsFragment instance,
            CartRepository cartRepository) {
        instance.cartRepository = cartRepository;
    }

    public static void injectAnalytics(CartItemsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectLogger(CartItemsFragment instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * The RemoteConfig argument goes into the field named appConfig, not one named after its type.
     */
    public static void injectAppConfig(CartItemsFragment instance, RemoteConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectSearchInfoManager(CartItemsFragment instance,
            SearchInfoManager searchInfoManager) {
        instance.searchInfoManager = searchInfoManager;
    }

    public static void injectAlertables(CartItemsFragment instance, Alertables alertables) {
        instance.alertables = alertables;
    }

    public static void injectWatchlistRepository(CartItemsFragment instance,
            WatchlistRepository watchlistRepository) {
        instance.watchlistRepository = watchlistRepository;
    }
}
