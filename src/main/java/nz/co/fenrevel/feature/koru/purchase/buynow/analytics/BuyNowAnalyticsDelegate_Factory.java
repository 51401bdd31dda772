/*
 * Supplies BuyNowAnalyticsDelegate objects, each built around the Analytics instance that the held
 * provider returns. The constructor is private, so create() is the only way to get a factory.
 * get() resolves Analytics and defers to newInstance, which can also be called directly with an
 * Analytics already in hand.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class BuyNowAnalyticsDelegate_Factory implements Factory<BuyNowAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private BuyNowAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BuyNowAnalyticsDelegate get() {
    return newInstance(analyticsProvider.get());
  }

  public static BuyNowAnalyticsDelegate_Factory create(Provider<Analytics> analyticsProvider) {
    return new BuyNowAnalyticsDelegate_Factory(analyticsProvider);
  }

  public static BuyNowAnalyticsDelegate newInstance(Analytics analytics) {
    return new BuyNowAnalyticsDelegate(analytics);
  }
}
