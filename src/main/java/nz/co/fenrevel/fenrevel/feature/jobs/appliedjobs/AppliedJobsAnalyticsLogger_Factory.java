/*
 * Supplies AppliedJobsAnalyticsLogger objects for dependency injection, each wrapping an Analytics
 * instance drawn from the provider given to create. get routes through newInstance, so both paths
 * build the logger through the same constructor call.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class AppliedJobsAnalyticsLogger_Factory implements Factory<AppliedJobsAnalyticsLogger> {
  // Read once per get call. The factory keeps no other state.
  private final Provider<Analytics> analyticsProvider;

  private AppliedJobsAnalyticsLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppliedJobsAnalyticsLogger get() {
    return newInstance(analyticsProvider.get());
  }

  public static AppliedJobsAnalyticsLogger_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AppliedJobsAnalyticsLogger_Factory(analyticsProvider);
  }

  public static AppliedJobsAnalyticsLogger newInstance(Analytics analytics) {
    return new AppliedJobsAnalyticsLogger(analytics);
  }
}
