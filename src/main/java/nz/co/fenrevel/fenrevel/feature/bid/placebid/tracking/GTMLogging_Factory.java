/*
 * Supplies GTMLogging instances for dependency injection: create wraps a Provider of Analytics,
 * and each get() pulls an Analytics from it and hands it to newInstance, which calls the
 * GTMLogging constructor.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GTMLogging_Factory implements Factory<GTMLogging> {
  // Resolved only when get() runs, not when the factory is built.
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
