/*
 * Supplies MakeOfferAnalyticsDelegate objects through Dagger's Factory interface. create() wraps
 * an Analytics provider, and each get() takes an Analytics from that provider and passes it to
 * newInstance(), which always constructs a new delegate.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class MakeOfferAnalyticsDelegate_Factory implements Factory<MakeOfferAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private MakeOfferAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MakeOfferAnalyticsDelegate get() {
    // The provider is asked again on every call, so whether delegates share one Analytics depends
    // on how that provider is bound.
    return newInstance(analyticsProvider.get());
  }

  public static MakeOfferAnalyticsDelegate_Factory create(Provider<Analytics> analyticsProvider) {
    return new MakeOfferAnalyticsDelegate_Factory(analyticsProvider);
  }

  public static MakeOfferAnalyticsDelegate newInstance(Analytics analytics) {
    return new MakeOfferAnalyticsDelegate(analytics);
  }
}
