/*
 * Builds JobQuestionsViewModel instances for Dagger. create wraps a logger provider, and each get
 * call pulls a logger from it and hands it to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.jobs.apply.feature.questions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;

@Instrumented
public final class JobQuestionsViewModel_Factory implements Factory<JobQuestionsViewModel> {
  private final Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider;

  private JobQuestionsViewModel_Factory(
      Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JobQuestionsViewModel get() {
    // A new view model is built on every call; the provider decides whether the logger is shared.
    return newInstance(analyticsLoggerProvider.get());
  }

  public static JobQuestionsViewModel_Factory create(
      Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
    return new JobQuestionsViewModel_Factory(analyticsLoggerProvider);
  }

  public static JobQuestionsViewModel newInstance(
      JobApplicationAnalyticsLogger analyticsLogger) {
    return new JobQuestionsViewModel(analyticsLogger);
  }
}
