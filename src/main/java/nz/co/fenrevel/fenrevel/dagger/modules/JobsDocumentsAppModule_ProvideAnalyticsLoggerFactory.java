/*
 * Produces a JobsDocumentsAnalyticsLogger that JobsDocumentsAppModule.INSTANCE builds around an
 * Analytics instance. get fetches Analytics from its provider and passes it to the static provide
 * method, which also checks the result for null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsAnalyticsLogger;

@Instrumented
public final class JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory implements Factory<JobsDocumentsAnalyticsLogger> {
  /**
   * Read on every get rather than once at construction, so the factory uses whatever Analytics the
   * provider supplies at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  private JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public JobsDocumentsAnalyticsLogger get() {
    return provideAnalyticsLogger(analyticsProvider.get());
  }

  public static JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory create(
      Provider<Analytics> analyticsProvider) {
    return new JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory(analyticsProvider);
  }

  public static JobsDocumentsAnalyticsLogger provideAnalyticsLogger(Analytics analytics) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(JobsDocumentsAppModule.INSTANCE.provideAnalyticsLogger(analytics));
  }
}
