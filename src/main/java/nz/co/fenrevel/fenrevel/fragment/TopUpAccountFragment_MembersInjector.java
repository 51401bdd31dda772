/*
 * Assigns each of the five @Inject dependencies to the fragment's package-private fields, one
 * static method per field, so setup code in the same package can set them directly. The Lazy
 * wrappers are stored as given, so the wrapper and error manager are created only when the
 * fragment first calls get().
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class TopUpAccountFragment_MembersInjector {
  public static void injectWrapper(TopUpAccountFragment instance,
      Lazy<FenreVelWrapper> wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectObservableCache(TopUpAccountFragment instance,
      ObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectWrapperErrorManager(TopUpAccountFragment instance,
      Lazy<WrapperErrorManager> wrapperErrorManager) {
    instance.wrapperErrorManager = wrapperErrorManager;
  }

  public static void injectSessionManager(TopUpAccountFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(TopUpAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
