/*
 * Builds SoldPropertyRepositoryImpl objects for Dagger: get() takes a data source, a coroutine
 * dispatcher and a listing mapper from the three held providers and passes them to newInstance,
 * which calls the repository constructor.
 */
package nz.co.fenrevel.platform.property.sold.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapper;

public final class SoldPropertyRepositoryImpl_Factory implements Factory<SoldPropertyRepositoryImpl> {
  private final Provider<SoldPropertyDataSource> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SoldPropertyListingMapper> soldPropertyListingMapperProvider;

  private SoldPropertyRepositoryImpl_Factory(Provider<SoldPropertyDataSource> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SoldPropertyListingMapper> soldPropertyListingMapperProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.soldPropertyListingMapperProvider = soldPropertyListingMapperProvider;
  }

  @Override
  public SoldPropertyRepositoryImpl get() {
    // Each call queries every provider again and builds a new repository, so any sharing of the
    // dependencies depends on how those providers are scoped.
    return newInstance(apiProvider.get(), dispatcherProvider.get(), soldPropertyListingMapperProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static SoldPropertyRepositoryImpl_Factory create(
      Provider<SoldPropertyDataSource> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SoldPropertyListingMapper> soldPropertyListingMapperProvider) {
    return new SoldPropertyRepositoryImpl_Factory(apiProvider, dispatcherProvider, soldPropertyListingMapperProvider);
  }

  /**
   * Builds the repository directly from ready values, with no providers involved.
   */
  public static SoldPropertyRepositoryImpl newInstance(SoldPropertyDataSource api,
      CoroutineDispatcher dispatcher, SoldPropertyListingMapper soldPropertyListingMapper) {
    return new SoldPropertyRepositoryImpl(api, dispatcher, soldPropertyListingMapper);
  }
}
