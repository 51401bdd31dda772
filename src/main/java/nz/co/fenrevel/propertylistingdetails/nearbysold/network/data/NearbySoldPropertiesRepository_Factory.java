/*
 * Supplies NearbySoldPropertiesRepository objects. The factory stores providers for the data
 * source and a coroutine dispatcher. Each get() call resolves both and constructs a new repository
 * through newInstance, which can also be called directly with ready instances.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NearbySoldPropertiesRepository_Factory implements Factory<NearbySoldPropertiesRepository> {
  private final Provider<NearbySoldPropertiesDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NearbySoldPropertiesRepository_Factory(
      Provider<NearbySoldPropertiesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NearbySoldPropertiesRepository get() {
    // The data source is resolved before the dispatcher. Nothing is cached, so two get() calls
    // yield two distinct repositories, though these may share dependencies if those providers are
    // scoped.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static NearbySoldPropertiesRepository_Factory create(
      Provider<NearbySoldPropertiesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NearbySoldPropertiesRepository_Factory(dataSourceProvider, dispatcherProvider);
  }

  public static NearbySoldPropertiesRepository newInstance(
      NearbySoldPropertiesDataSource dataSource, CoroutineDispatcher dispatcher) {
    return new NearbySoldPropertiesRepository(dataSource, dispatcher);
  }
}
