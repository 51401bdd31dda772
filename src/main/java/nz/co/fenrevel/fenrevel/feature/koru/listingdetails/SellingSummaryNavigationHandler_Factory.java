/*
 * Builds SellingSummaryNavigationHandler objects for Dagger, each given a SessionManager pulled
 * from a stored provider when get() runs. create() returns a new factory on each call, and
 * newInstance() lets callers build a handler directly from a SessionManager they already hold.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SellingSummaryNavigationHandler_Factory implements Factory<SellingSummaryNavigationHandler> {
  /**
   * This provider is resolved on every get(), so each handler receives whatever the provider
   * supplies at that moment.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private SellingSummaryNavigationHandler_Factory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SellingSummaryNavigationHandler get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static SellingSummaryNavigationHandler_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SellingSummaryNavigationHandler_Factory(sessionManagerProvider);
  }

  public static SellingSummaryNavigationHandler newInstance(SessionManager sessionManager) {
    return new SellingSummaryNavigationHandler(sessionManager);
  }
}
