/*
 * Supplies SellerHubAnalyticsDelegate objects for dependency injection. create stores an Analytics
 * provider. Each get call then pulls an Analytics from that provider and hands it to newInstance,
 * which calls the delegate constructor.
 */
package nz.co.fenrevel.sellerhub.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class SellerHubAnalyticsDelegate_Factory implements Factory<SellerHubAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor is private, so instances can only be made through create.
   */
  private SellerHubAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SellerHubAnalyticsDelegate get() {
    // Returns a new delegate on every call, and whether the Analytics inside is shared depends on
    // the provider.
    return newInstance(analyticsProvider.get());
  }

  public static SellerHubAnalyticsDelegate_Factory create(Provider<Analytics> analyticsProvider) {
    return new SellerHubAnalyticsDelegate_Factory(analyticsProvider);
  }

  public static SellerHubAnalyticsDelegate newInstance(Analytics analytics) {
    return new SellerHubAnalyticsDelegate(analytics);
  }
}
