/*
 * Dagger factory that builds WatchlistDataSource objects. create stores a RetrofitService
 * provider; each get call asks that provider for a service and hands it to newInstance, which
 * calls the constructor.
 */
package nz.co.fenrevel.watchlist.watchlist.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.data.network.client.RetrofitService;

@Instrumented
public final class WatchlistDataSource_Factory implements Factory<WatchlistDataSource> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private WatchlistDataSource_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public WatchlistDataSource get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static WatchlistDataSource_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new WatchlistDataSource_Factory(retrofitServiceProvider);
  }

  /**
   * Builds the data source from an already resolved service, without going through a provider.
   */
  public static WatchlistDataSource newInstance(RetrofitService retrofitService) {
    return new WatchlistDataSource(retrofitService);
  }
}
