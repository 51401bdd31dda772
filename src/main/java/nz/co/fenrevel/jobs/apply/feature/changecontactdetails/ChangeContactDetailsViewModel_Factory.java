/*
 * Dagger factory for ChangeContactDetailsViewModel. create wraps a provider of the analytics
 * logger; each get() asks that provider for a logger and builds a new view model through
 * newInstance, so repeated calls return distinct instances. newInstance builds one directly from a
 * logger without any provider.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;

@Instrumented
public final class ChangeContactDetailsViewModel_Factory implements Factory<ChangeContactDetailsViewModel> {
  private final Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider;

  private ChangeContactDetailsViewModel_Factory(
      Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public ChangeContactDetailsViewModel get() {
    // The provider is queried on every call, not once when the factory is created.
    return newInstance(analyticsLoggerProvider.get());
  }

  public static ChangeContactDetailsViewModel_Factory create(
      Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
    return new ChangeContactDetailsViewModel_Factory(analyticsLoggerProvider);
  }

  public static ChangeContactDetailsViewModel newInstance(
      JobApplicationAnalyticsLogger analyticsLogger) {
    return new ChangeContactDetailsViewModel(analyticsLogger);
  }
}
