/*
 * Builds the point-of-interest data store for Dagger by taking four dependencies from their
 * providers and passing them to the module's providePOIDataSource method. create wraps the module
 * and the four providers once. get then resolves the dependencies again on every call. The static
 * providePOIDataSource does the module call plus a null check, so it can also be used with
 * arguments already in hand. Nothing is cached here, so whether callers share one store depends on
 * how this factory is scoped elsewhere.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.property.pointofinterest.di.providers.TravelTimeResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService;

public final class InternalPOIModule_ProvidePOIDataSourceFactory implements Factory<POIDataStore> {
  private final InternalPOIModule module;

  private final Provider<RetrofitService> retrofitProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TravelTimeResourceProvider> travelTimeResourceProvider;

  private final Provider<POIDbConnector> recentAddressDbConnectorProvider;

  private InternalPOIModule_ProvidePOIDataSourceFactory(InternalPOIModule module,
      Provider<RetrofitService> retrofitProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TravelTimeResourceProvider> travelTimeResourceProvider,
      Provider<POIDbConnector> recentAddressDbConnectorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.travelTimeResourceProvider = travelTimeResourceProvider;
    this.recentAddressDbConnectorProvider = recentAddressDbConnectorProvider;
  }

  @Override
  public POIDataStore get() {
    // Java evaluates these arguments left to right, so the Retrofit service is fetched first and
    // the database connector last. A provider that throws stops the call before the module is
    // reached.
    return providePOIDataSource(module, retrofitProvider.get(), ioDispatcherProvider.get(), travelTimeResourceProvider.get(), recentAddressDbConnectorProvider.get());
  }

  public static InternalPOIModule_ProvidePOIDataSourceFactory create(InternalPOIModule module,
      Provider<RetrofitService> retrofitProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TravelTimeResourceProvider> travelTimeResourceProvider,
      Provider<POIDbConnector> recentAddressDbConnectorProvider) {
    return new InternalPOIModule_ProvidePOIDataSourceFactory(module, retrofitProvider, ioDispatcherProvider, travelTimeResourceProvider, recentAddressDbConnectorProvider);
  }

  public static POIDataStore providePOIDataSource(InternalPOIModule instance,
      RetrofitService retrofit, CoroutineDispatcher ioDispatcher,
      TravelTimeResourceProvider travelTimeResourceProvider, POIDbConnector recentAddressDbConnector) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.providePOIDataSource(retrofit, ioDispatcher, travelTimeResourceProvider, recentAddressDbConnector));
  }
}
