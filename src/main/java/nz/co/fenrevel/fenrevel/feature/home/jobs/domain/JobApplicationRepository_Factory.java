/*
 * Dagger factory for JobApplicationRepository. create stores two providers, and each get() asks
 * both for a value and passes them to newInstance. newInstance calls the constructor directly and
 * can also be called without providers.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class JobApplicationRepository_Factory implements Factory<JobApplicationRepository> {
  private final Provider<TrackApplyJobDataSource> trackApplyJobDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private JobApplicationRepository_Factory(
      Provider<TrackApplyJobDataSource> trackApplyJobDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.trackApplyJobDataSourceProvider = trackApplyJobDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public JobApplicationRepository get() {
    // Both providers are queried on every call, and each call builds a new repository; whether the
    // arguments are shared depends on the providers.
    return newInstance(trackApplyJobDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static JobApplicationRepository_Factory create(
      Provider<TrackApplyJobDataSource> trackApplyJobDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new JobApplicationRepository_Factory(
        trackApplyJobDataSourceProvider, sessionManagerProvider);
  }

  public static JobApplicationRepository newInstance(TrackApplyJobDataSource trackApplyJobDataSource,
      SessionManager sessionManager) {
    return new JobApplicationRepository(trackApplyJobDataSource, sessionManager);
  }
}
