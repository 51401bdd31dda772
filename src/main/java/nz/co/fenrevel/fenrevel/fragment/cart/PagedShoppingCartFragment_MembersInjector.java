/*
 * Fills the four fields that PagedShoppingCartFragment marks for injection by writing to them
 * directly from this package, so those fields must stay at least package-visible. The methods keep
 * no state and check nothing: a null argument leaves the field null, and the calls can run in any
 * order.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Static setters that assign each injected dependency straight onto a fragment field, one method
 * per field.
 */
@Instrumented
public final class PagedShoppingCartFragment_MembersInjector {
  public static void injectFenreVelWrapper(PagedShoppingCartFragment instance, FenreVelWrapper fenreVelWrapper) {
    instance.fenreVelWrapper = fenreVelWrapper;
  }

  /**
   * Must be set before the fragment's onCreate runs, because onCreate builds the shared view model
   * with this factory.
   */
  public static void injectViewModelFactory(PagedShoppingCartFragment instance, ViewModelFactory<CartPingPaymentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(PagedShoppingCartFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(PagedShoppingCartFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
