/*
 * Dagger factory for ViewingTrackerRepository that combines a data source provider and a
 * CoroutineDispatcher provider. Both providers are read only inside get, so every call asks them
 * for values again and constructs a fresh repository. create builds the factory itself, while
 * newInstance builds the repository straight from its two arguments.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewingTrackerRepository_Factory implements Factory<ViewingTrackerRepository> {
  private final Provider<ViewingTrackerDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ViewingTrackerRepository_Factory(Provider<ViewingTrackerDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ViewingTrackerRepository get() {
    // The data source is fetched before the dispatcher, matching the constructor's argument order.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static ViewingTrackerRepository_Factory create(
      Provider<ViewingTrackerDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ViewingTrackerRepository_Factory(dataSourceProvider, dispatcherProvider);
  }

  public static ViewingTrackerRepository newInstance(ViewingTrackerDataSource dataSource,
      CoroutineDispatcher dispatcher) {
    return new ViewingTrackerRepository(dataSource, dispatcher);
  }
}
