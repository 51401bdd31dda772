/*
 * Supplies RelatedPropertiesRepositoryImpl instances from two providers, one for
 * RelatedListingsDataSource and one for a coroutine dispatcher. create just stores them. get
 * resolves both on each call, data source first, and passes them to newInstance, which calls the
 * constructor.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class RelatedPropertiesRepositoryImpl_Factory implements Factory<RelatedPropertiesRepositoryImpl> {
  private final Provider<RelatedListingsDataSource> dataSourceProvider;

  /**
   * The dispatcher is injected rather than fixed here, so a different graph can bind another one
   * without touching this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RelatedPropertiesRepositoryImpl_Factory(
      Provider<RelatedListingsDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RelatedPropertiesRepositoryImpl get() {
    // Each call yields a new repository.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static RelatedPropertiesRepositoryImpl_Factory create(
      Provider<RelatedListingsDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RelatedPropertiesRepositoryImpl_Factory(dataSourceProvider, dispatcherProvider);
  }

  public static RelatedPropertiesRepositoryImpl newInstance(
      RelatedListingsDataSource dataSource, CoroutineDispatcher dispatcher) {
    return new RelatedPropertiesRepositoryImpl(dataSource, dispatcher);
  }
}
