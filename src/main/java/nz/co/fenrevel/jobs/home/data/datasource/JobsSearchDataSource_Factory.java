/*
 * Builds JobsSearchDataSource instances for Dagger. The create method wraps a RetrofitService
 * provider. Each get call pulls a service from that provider and hands it to newInstance, which
 * calls the constructor directly. newInstance can also be called on its own when a service is
 * already at hand.
 */
package nz.co.fenrevel.jobs.home.data.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.home.network.RetrofitService;

@Instrumented
public final class JobsSearchDataSource_Factory implements Factory<JobsSearchDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Private, so the only way to get a factory is through create.
   */
  private JobsSearchDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public JobsSearchDataSource get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static JobsSearchDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new JobsSearchDataSource_Factory(retrofitServiceProvider);
  }

  public static JobsSearchDataSource newInstance(RetrofitService retrofitService) {
    return new JobsSearchDataSource(retrofitService);
  }
}
