/*
 * Static setters, one per dependency, that assign a ready instance straight onto the matching
 * package-visible field of a PingAccountFragment. The dependency-injection component calls them
 * when it injects the fragment. Each setter is independent, so call order does not matter. Nothing
 * is checked, so a null argument simply leaves that field null.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PingAccountFragment_MembersInjector {
    /**
     * The fields are assigned directly rather than through a constructor, so the fragment can use
     * them only after injection has run, not while it is being constructed.
     */
    public static void injectAppPreferences(PingAccountFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectWrapper(PingAccountFragment instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectSessionManager(PingAccountFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectObservableCache(PingAccountFragment instance, ObservableCache observableCache) {
        instance.observableCache = observableCache;
    }

    public static void injectAppConfig(PingAccountFragment instance, RemoteConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectLogger(PingAccountFragment instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectAnalytics(PingAccountFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectWebView(PingAccountFragment instance, TMWebView webView) {
        instance.webView = webView;
    }
}
