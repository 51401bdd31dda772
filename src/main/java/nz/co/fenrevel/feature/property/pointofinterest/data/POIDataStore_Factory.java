/*
 * Dagger factory for POIDataStore. create() stores four providers, and get() pulls one value from
 * each, in constructor order, then passes them to newInstance. newInstance builds a data store
 * from values already in hand, with no providers. The factory holds no POIDataStore itself, so any
 * sharing of it comes from whatever wraps this factory.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService;

/**
 * Builds a new POIDataStore on every get(); the graph scopes the repository that holds it.
 */
@Instrumented
public final class POIDataStore_Factory implements Factory<POIDataStore> {
  /**
   * Supplies the Retrofit holder that the data store's saved-place calls use.
   */
  private final Provider<RetrofitService> retrofitProvider;

  private final Provider<POIResourceProvider> resourceProviderProvider;

  /**
   * Supplies the connector behind the recent-address calls.
   */
  private final Provider<POIDbConnector> recentAddressDbConnectorProvider;

  /**
   * Supplies the dispatcher that every data store call switches to.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create().
   */
  private POIDataStore_Factory(Provider<RetrofitService> retrofitProvider,
      Provider<POIResourceProvider> resourceProviderProvider,
      Provider<POIDbConnector> recentAddressDbConnectorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.retrofitProvider = retrofitProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.recentAddressDbConnectorProvider = recentAddressDbConnectorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public POIDataStore get() {
    // Each call asks every provider again, so an unscoped provider hands a fresh dependency to
    // each new data store.
    return newInstance(retrofitProvider.get(), resourceProviderProvider.get(), recentAddressDbConnectorProvider.get(), ioDispatcherProvider.get());
  }

  public static POIDataStore_Factory create(Provider<RetrofitService> retrofitProvider,
      Provider<POIResourceProvider> resourceProviderProvider,
      Provider<POIDbConnector> recentAddressDbConnectorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new POIDataStore_Factory(retrofitProvider, resourceProviderProvider, recentAddressDbConnectorProvider, ioDispatcherProvider);
  }

  /**
   * Passes the arguments straight to the constructor, in the same order.
   */
  public static POIDataStore newInstance(RetrofitService retrofit,
      POIResourceProvider resourceProvider,
      POIDbConnector recentAddressDbConnector,
      CoroutineDispatcher ioDispatcher) {
    return new POIDataStore(retrofit, resourceProvider, recentAddressDbConnector, ioDispatcher);
  }
}
