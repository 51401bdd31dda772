/*
 * Dagger factory for GTMLogging: create() wraps an Analytics provider. Each get() takes an
 * Analytics instance from that provider and hands it to newInstance(), which builds a new
 * GTMLogging with no caching of its own.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class GTMLogging_Factory implements Factory<GTMLogging> {
  private final Provider<Analytics> analyticsProvider;

  private GTMLogging_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GTMLogging get() {
    return newInstance(analyticsProvider.get());
  }

  public static GTMLogging_Factory create(Provider<Analytics> analyticsProvider) {
    return new GTMLogging_Factory(analyticsProvider);
  }

  public static GTMLogging newInstance(Analytics analytics) {
    return new GTMLogging(analytics);
  }
}
