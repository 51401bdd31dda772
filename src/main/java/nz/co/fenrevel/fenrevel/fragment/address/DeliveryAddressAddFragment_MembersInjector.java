/*
 * Static setters write each dependency straight into the matching field of a
 * DeliveryAddressAddFragment, one method per field. The fields covered are analytics, wrapper,
 * session manager, observable cache, remote config and web view. Each method only assigns, with no
 * null check. The fragment sees a dependency only after its inject method has run, and a second
 * call replaces the earlier value.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class DeliveryAddressAddFragment_MembersInjector {
  public static void injectAnalytics(DeliveryAddressAddFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWrapper(DeliveryAddressAddFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectSessionManager(DeliveryAddressAddFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectObservableCache(DeliveryAddressAddFragment instance, ObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectAppConfig(DeliveryAddressAddFragment instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWebView(DeliveryAddressAddFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
