/*
 * Assembles SoldPropertiesRepositoryImpl from four dependencies: the data source, a coroutine
 * dispatcher, and the listing and address-search mappers. With the factories for
 * SoldPropertyDataSource, RetrofitService and the two mappers it forms a chain: a RetrofitService
 * feeds the data source, and the data source feeds this repository. create() captures the
 * providers, and get() resolves all of them and hands them to newInstance(). newInstance() can
 * also build the repository by hand from parts already made.
 */
package nz.co.fenrevel.platform.property.sold.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapper;
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapper;

@Instrumented
public final class SoldPropertiesRepositoryImpl_Factory implements Factory<SoldPropertiesRepositoryImpl> {
  /**
   * Supplies the SoldPropertyDataSource that the repository receives as its api argument.
   */
  private final Provider<SoldPropertyDataSource> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SoldPropertyListingMapper> soldPropertyListingMapperProvider;

  private final Provider<AddressSearchMapper> addressSearchMapperProvider;

  private SoldPropertiesRepositoryImpl_Factory(Provider<SoldPropertyDataSource> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SoldPropertyListingMapper> soldPropertyListingMapperProvider,
      Provider<AddressSearchMapper> addressSearchMapperProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.soldPropertyListingMapperProvider = soldPropertyListingMapperProvider;
    this.addressSearchMapperProvider = addressSearchMapperProvider;
  }

  /**
   * Every call resolves all four providers and builds a new repository, calling them in the
   * constructor's parameter order.
   */
  @Override
  public SoldPropertiesRepositoryImpl get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get(), soldPropertyListingMapperProvider.get(), addressSearchMapperProvider.get());
  }

  public static SoldPropertiesRepositoryImpl_Factory create(Provider<SoldPropertyDataSource> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SoldPropertyListingMapper> soldPropertyListingMapperProvider,
      Provider<AddressSearchMapper> addressSearchMapperProvider) {
    return new SoldPropertiesRepositoryImpl_Factory(apiProvider, dispatcherProvider, soldPropertyListingMapperProvider, addressSearchMapperProvider);
  }

  public static SoldPropertiesRepositoryImpl newInstance(SoldPropertyDataSource api,
      CoroutineDispatcher dispatcher, SoldPropertyListingMapper soldPropertyListingMapper,
      AddressSearchMapper addressSearchMapper) {
    return new SoldPropertiesRepositoryImpl(api, dispatcher, soldPropertyListingMapper, addressSearchMapper);
  }
}
