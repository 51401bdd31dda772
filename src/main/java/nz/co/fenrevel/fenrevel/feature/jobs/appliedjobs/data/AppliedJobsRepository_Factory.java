/*
 * Supplies AppliedJobsRepository objects for dependency injection, each built on an
 * AppliedJobDataSource from the stored provider. The data source is fetched inside get, so it is
 * not resolved until a repository is actually requested.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class AppliedJobsRepository_Factory implements Factory<AppliedJobsRepository> {
  private final Provider<AppliedJobDataSource> dataSourceProvider;

  private AppliedJobsRepository_Factory(Provider<AppliedJobDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AppliedJobsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AppliedJobsRepository_Factory create(
      Provider<AppliedJobDataSource> dataSourceProvider) {
    return new AppliedJobsRepository_Factory(dataSourceProvider);
  }

  // Direct route for callers that already hold a data source. get uses it too, so construction
  // stays in one place.
  public static AppliedJobsRepository newInstance(AppliedJobDataSource dataSource) {
    return new AppliedJobsRepository(dataSource);
  }
}
