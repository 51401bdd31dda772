/*
 * Builds RecentSearchDataSource objects for Dagger. create wraps a provider of RetrofitService,
 * and each get call pulls a service from that provider and passes it to newInstance, which calls
 * the constructor.
 */
package nz.co.fenrevel.recentsearch.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.recentsearch.network.client.RetrofitService;

@Instrumented
public final class RecentSearchDataSource_Factory implements Factory<RecentSearchDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private RecentSearchDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public RecentSearchDataSource get() {
    // The factory keeps no instance of its own, so every get builds a new data source; whether the
    // service is shared depends on how its provider is scoped.
    return newInstance(retrofitServiceProvider.get());
  }

  public static RecentSearchDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new RecentSearchDataSource_Factory(retrofitServiceProvider);
  }

  /**
   * Static, so code that already holds a RetrofitService can build the data source without going
   * through a provider.
   */
  public static RecentSearchDataSource newInstance(RetrofitService retrofitService) {
    return new RecentSearchDataSource(retrofitService);
  }
}
