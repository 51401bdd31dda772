/*
 * Produces JobProfileRepository instances from a JobsProfileDataSource provider. The provider is
 * stored once, resolved on every get, and its result is passed straight into the constructor
 * through newInstance.
 */
package nz.co.fenrevel.jobs.profile.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.data.datasource.JobsProfileDataSource;

public final class JobProfileRepository_Factory implements Factory<JobProfileRepository> {
  private final Provider<JobsProfileDataSource> dataSourceProvider;

  public JobProfileRepository_Factory(Provider<JobsProfileDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public JobProfileRepository get() {
    // No instance is kept here, so any sharing of repositories or data sources is decided by the
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static JobProfileRepository_Factory create(
      Provider<JobsProfileDataSource> dataSourceProvider) {
    return new JobProfileRepository_Factory(dataSourceProvider);
  }

  public static JobProfileRepository newInstance(JobsProfileDataSource dataSource) {
    return new JobProfileRepository(dataSource);
  }
}
