/*
 * Supplies AccessibilityServiceLogger objects to Dagger from two providers, one for Analytics and
 * one for Logger, both kept from create; each get reads both and passes them to newInstance, which
 * calls the constructor.
 */
package nz.co.fenrevel.fenrevel.util.accessibility;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AccessibilityServiceLogger_Factory implements Factory<AccessibilityServiceLogger> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private AccessibilityServiceLogger_Factory(Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccessibilityServiceLogger get() {
    // Both providers are read on every call, analytics first, so each call returns a new logger
    // object built from their current values.
    return newInstance(analyticsProvider.get(), loggerProvider.get());
  }

  public static AccessibilityServiceLogger_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider) {
    return new AccessibilityServiceLogger_Factory(analyticsProvider, loggerProvider);
  }

  public static AccessibilityServiceLogger newInstance(Analytics analytics, Logger logger) {
    return new AccessibilityServiceLogger(analytics, logger);
  }
}
