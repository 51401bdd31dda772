/*
 * Builds JobProfileRepository objects for injection. get() asks the held provider for a
 * JobsProfileDataSource and hands it to the repository constructor, so each call yields a new
 * repository.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobProfileRepository_Factory implements Factory<JobProfileRepository> {
  private final Provider<JobsProfileDataSource> dataSourceProvider;

  public JobProfileRepository_Factory(Provider<JobsProfileDataSource> dataSourceProvider) {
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
   * Direct path for callers that already hold a data source; it does no null check.
   */
  public static JobProfileRepository newInstance(JobsProfileDataSource dataSource) {
    return new JobProfileRepository(dataSource);
  }
}
