/*
 * Wraps a RetrofitService in a SoldPropertyDataSource, which the repository factory uses as its
 * api dependency. The service comes from a provider resolved inside get(), so each data source is
 * built around whatever service that provider returns at that moment.
 */
package nz.co.fenrevel.platform.property.sold.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.property.sold.network.api.RetrofitService;

@Instrumented
public final class SoldPropertyDataSource_Factory implements Factory<SoldPropertyDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private SoldPropertyDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SoldPropertyDataSource get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static SoldPropertyDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new SoldPropertyDataSource_Factory(retrofitServiceProvider);
  }

  /**
   * Builds the data source directly; get() uses this, and it can also be called without Dagger.
   */
  public static SoldPropertyDataSource newInstance(RetrofitService retrofitService) {
    return new SoldPropertyDataSource(retrofitService);
  }
}
