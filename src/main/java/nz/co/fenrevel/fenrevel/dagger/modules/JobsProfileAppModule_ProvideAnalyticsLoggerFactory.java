/*
 * Wraps an Analytics instance into a JobsProfileAnalyticsLogger via JobsProfileAppModule.INSTANCE.
 * get reads Analytics from its provider and passes it through the static provide method, which
 * rejects null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileAnalyticsLogger;

@Instrumented
public final class JobsProfileAppModule_ProvideAnalyticsLoggerFactory implements Factory<JobsProfileAnalyticsLogger> {
  /**
   * This is the only dependency, and it is requested again on each get.
   */
  private final Provider<Analytics> analyticsProvider;

  private JobsProfileAppModule_ProvideAnalyticsLoggerFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public JobsProfileAnalyticsLogger get() {
    // No result is kept here, so every call reaches the module again.
    return provideAnalyticsLogger(analyticsProvider.get());
  }

  public static JobsProfileAppModule_ProvideAnalyticsLoggerFactory create(
      Provider<Analytics> analyticsProvider) {
    return new JobsProfileAppModule_ProvideAnalyticsLoggerFactory(analyticsProvider);
  }

  public static JobsProfileAnalyticsLogger provideAnalyticsLogger(Analytics analytics) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(JobsProfileAppModule.INSTANCE.provideAnalyticsLogger(analytics));
  }
}
