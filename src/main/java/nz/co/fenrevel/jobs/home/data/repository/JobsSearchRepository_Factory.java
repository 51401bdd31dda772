/*
 * Produces JobsSearchRepository instances for Dagger from a JobsSearchDataSource provider. The
 * create method wraps the provider. The get method fetches a data source on every call and passes
 * it to newInstance, which invokes the repository constructor. Together with
 * JobsSearchDataSource_Factory, this forms the chain RetrofitService, then data source, then
 * repository.
 */
package nz.co.fenrevel.jobs.home.data.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.home.data.datasource.JobsSearchDataSource;

@Instrumented
public final class JobsSearchRepository_Factory implements Factory<JobsSearchRepository> {
  private final Provider<JobsSearchDataSource> datasourceProvider;

  private JobsSearchRepository_Factory(Provider<JobsSearchDataSource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public JobsSearchRepository get() {
    return newInstance(datasourceProvider.get());
  }

  public static JobsSearchRepository_Factory create(
      Provider<JobsSearchDataSource> datasourceProvider) {
    return new JobsSearchRepository_Factory(datasourceProvider);
  }

  public static JobsSearchRepository newInstance(JobsSearchDataSource datasource) {
    return new JobsSearchRepository(datasource);
  }
}
