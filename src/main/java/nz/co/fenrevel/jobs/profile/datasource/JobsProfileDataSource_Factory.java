/*
 * Builds JobsProfileDataSource objects for Dagger from a RetrofitService provider. create stores
 * the provider, and each get call fetches a service and passes it to newInstance, which calls the
 * data source constructor.
 */
package nz.co.fenrevel.jobs.profile.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.network.RetrofitService;

@Instrumented
public final class JobsProfileDataSource_Factory implements Factory<JobsProfileDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private JobsProfileDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public JobsProfileDataSource get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static JobsProfileDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new JobsProfileDataSource_Factory(retrofitServiceProvider);
  }

  /**
   * Lets callers build the data source from a service they already hold, without going through a
   * provider.
   */
  public static JobsProfileDataSource newInstance(RetrofitService retrofitService) {
    return new JobsProfileDataSource(retrofitService);
  }
}
