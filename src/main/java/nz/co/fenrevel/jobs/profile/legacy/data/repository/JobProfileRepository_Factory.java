/*
 * Builds JobProfileRepository objects for injection. create captures a JobsProfileDataSource
 * provider, and get resolves that provider each time and leaves construction to newInstance.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.data.datasource.JobsProfileDataSource;

@Instrumented
public final class JobProfileRepository_Factory implements Factory<JobProfileRepository> {
  private final Provider<JobsProfileDataSource> dataSourceProvider;

  private JobProfileRepository_Factory(Provider<JobsProfileDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public JobProfileRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static JobProfileRepository_Factory create(
      Provider<JobsProfileDataSource> dataSourceProvider) {
    return new JobProfileRepository_Factory(dataSourceProvider);
  }

  /**
   * Static, so a caller holding a data source can build the repository without a provider.
   */
  public static JobProfileRepository newInstance(JobsProfileDataSource dataSource) {
    return new JobProfileRepository(dataSource);
  }
}
