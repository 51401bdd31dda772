/*
 * Supplies SoldSearchRepositoryImpl objects from a data source, a mapper into UI models and a
 * coroutine dispatcher. create() stores the three providers, get() resolves them in constructor
 * order on each call, and newInstance() performs the actual construction. The dispatcher is passed
 * through unchanged, so which thread pool the repository uses is decided by whatever binds that
 * provider.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapper;

@Instrumented
public final class SoldSearchRepositoryImpl_Factory implements Factory<SoldSearchRepositoryImpl> {
  private final Provider<SoldSearchDataSource> dataSourceProvider;

  private final Provider<SoldPropertiesUiDataMapper> soldPropertiesUiDataMapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Field and parameter order follows the repository constructor: data source, mapper, dispatcher.
   */
  private SoldSearchRepositoryImpl_Factory(Provider<SoldSearchDataSource> dataSourceProvider,
      Provider<SoldPropertiesUiDataMapper> soldPropertiesUiDataMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.soldPropertiesUiDataMapperProvider = soldPropertiesUiDataMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SoldSearchRepositoryImpl get() {
    // Each call resolves all three providers and returns a new repository, so two calls yield two
    // independent repositories.
    return newInstance(dataSourceProvider.get(), soldPropertiesUiDataMapperProvider.get(), dispatcherProvider.get());
  }

  public static SoldSearchRepositoryImpl_Factory create(
      Provider<SoldSearchDataSource> dataSourceProvider,
      Provider<SoldPropertiesUiDataMapper> soldPropertiesUiDataMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SoldSearchRepositoryImpl_Factory(dataSourceProvider, soldPropertiesUiDataMapperProvider, dispatcherProvider);
  }

  /**
   * Direct construction from resolved values; the same argument order as the constructor is
   * required.
   */
  public static SoldSearchRepositoryImpl newInstance(SoldSearchDataSource dataSource,
      SoldPropertiesUiDataMapper soldPropertiesUiDataMapper, CoroutineDispatcher dispatcher) {
    return new SoldSearchRepositoryImpl(dataSource, soldPropertiesUiDataMapper, dispatcher);
  }
}
