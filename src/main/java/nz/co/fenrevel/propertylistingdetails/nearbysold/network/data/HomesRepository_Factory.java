/*
 * Builds HomesRepository instances for Dagger from a HomesDataSource and a CoroutineDispatcher,
 * each taken from its own Provider. create stores the two providers. Each get() asks both
 * providers for a value and passes the pair to newInstance, which calls the constructor, so every
 * get() yields a new repository.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomesRepository_Factory implements Factory<HomesRepository> {
  private final Provider<HomesDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private HomesRepository_Factory(Provider<HomesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomesRepository get() {
    // Java evaluates arguments left to right, so the data source is requested before the
    // dispatcher.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static HomesRepository_Factory create(Provider<HomesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomesRepository_Factory(dataSourceProvider, dispatcherProvider);
  }

  public static HomesRepository newInstance(HomesDataSource dataSource,
      CoroutineDispatcher dispatcher) {
    return new HomesRepository(dataSource, dispatcher);
  }
}
