/*
 * Builds PlaceBidAnalyticsDelegate objects for Dagger. create wraps a Provider of Analytics, and
 * each get call asks that provider for an Analytics and passes it to newInstance, which calls the
 * constructor directly.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class PlaceBidAnalyticsDelegate_Factory implements Factory<PlaceBidAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private PlaceBidAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlaceBidAnalyticsDelegate get() {
    // Every call builds a new delegate. Whether the Analytics is shared between delegates depends
    // on the provider passed to create.
    return newInstance(analyticsProvider.get());
  }

  public static PlaceBidAnalyticsDelegate_Factory create(Provider<Analytics> analyticsProvider) {
    return new PlaceBidAnalyticsDelegate_Factory(analyticsProvider);
  }

  public static PlaceBidAnalyticsDelegate newInstance(Analytics analytics) {
    return new PlaceBidAnalyticsDelegate(analytics);
  }
}
