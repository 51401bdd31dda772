/*
 * Supplies JobApplicationAnalyticsLogger objects for dependency injection, passing each one the
 * Analytics instance the stored provider returns. Nothing is cached, so every get builds a new
 * logger.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class JobApplicationAnalyticsLogger_Factory implements Factory<JobApplicationAnalyticsLogger> {
  private final Provider<Analytics> analyticsProvider;

  // Private constructor, so instances come only from create, which wraps the provider given to it.
  private JobApplicationAnalyticsLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public JobApplicationAnalyticsLogger get() {
    return newInstance(analyticsProvider.get());
  }

  public static JobApplicationAnalyticsLogger_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new JobApplicationAnalyticsLogger_Factory(analyticsProvider);
  }

  // Builds a logger straight from an Analytics value, without going through the provider.
  public static JobApplicationAnalyticsLogger newInstance(Analytics analytics) {
    return new JobApplicationAnalyticsLogger(analytics);
  }
}
