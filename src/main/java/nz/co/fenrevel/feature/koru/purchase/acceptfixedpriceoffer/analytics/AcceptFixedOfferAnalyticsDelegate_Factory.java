/*
 * Supplies AcceptFixedOfferAnalyticsDelegate instances to Dagger, building each one from the
 * Analytics value its provider returns at call time.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class AcceptFixedOfferAnalyticsDelegate_Factory implements Factory<AcceptFixedOfferAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private AcceptFixedOfferAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves the Analytics provider on every call and constructs a new delegate around it, so two
   * get calls give two separate delegate objects.
   */
  @Override
  public AcceptFixedOfferAnalyticsDelegate get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static AcceptFixedOfferAnalyticsDelegate_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AcceptFixedOfferAnalyticsDelegate_Factory(analyticsProvider);
  }

  public static AcceptFixedOfferAnalyticsDelegate newInstance(Analytics analytics) {
    return new AcceptFixedOfferAnalyticsDelegate(analytics);
  }
}
