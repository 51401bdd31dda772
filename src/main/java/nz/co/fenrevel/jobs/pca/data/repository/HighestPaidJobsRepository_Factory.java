/*
 * Builds HighestPaidJobsRepository objects for Dagger from a provider of
 * HighestPaidJobsDataSource, which can itself be the HighestPaidJobsDataSource_Factory. Each get
 * call resolves the data source first and then passes it to the repository constructor through
 * newInstance.
 */
package nz.co.fenrevel.jobs.pca.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.pca.data.datasource.HighestPaidJobsDataSource;

@Instrumented
public final class HighestPaidJobsRepository_Factory implements Factory<HighestPaidJobsRepository> {
  private final Provider<HighestPaidJobsDataSource> dataSourceProvider;

  /**
   * The constructor is private, so the factory can only be obtained through create.
   */
  private HighestPaidJobsRepository_Factory(Provider<HighestPaidJobsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HighestPaidJobsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static HighestPaidJobsRepository_Factory create(Provider<HighestPaidJobsDataSource> dataSourceProvider) {
    return new HighestPaidJobsRepository_Factory(dataSourceProvider);
  }

  public static HighestPaidJobsRepository newInstance(HighestPaidJobsDataSource dataSource) {
    return new HighestPaidJobsRepository(dataSource);
  }
}
