/*
 * Builds the JobProfileRepositoryApi from a JobsProfileDataSource through JobsModule.INSTANCE. get
 * pulls the data source and feeds it to the static provide method, which refuses a null
 * repository.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.JobsProfileDataSource;

@Instrumented
public final class JobsModule_ProvideJobProfileRepositoryFactory implements Factory<JobProfileRepositoryApi> {
  /**
   * Fetched again on each get; whether that yields the same data source each time is up to the
   * provider.
   */
  private final Provider<JobsProfileDataSource> dataSourceProvider;

  private JobsModule_ProvideJobProfileRepositoryFactory(
      Provider<JobsProfileDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public JobProfileRepositoryApi get() {
    return provideJobProfileRepository(dataSourceProvider.get());
  }

  public static JobsModule_ProvideJobProfileRepositoryFactory create(
      Provider<JobsProfileDataSource> dataSourceProvider) {
    return new JobsModule_ProvideJobProfileRepositoryFactory(dataSourceProvider);
  }

  public static JobProfileRepositoryApi provideJobProfileRepository(
      JobsProfileDataSource dataSource) {
    // Can be used directly when a data source is already at hand, and throws NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(JobsModule.INSTANCE.provideJobProfileRepository(dataSource));
  }
}
