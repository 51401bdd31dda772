/*
 * Creates a MakeOfferRepository from a MakeOfferDataSource and a CoroutineDispatcher, each
 * resolved from its own provider. get passes both to newInstance, which calls the constructor with
 * the same argument order. The static newInstance lets callers that already hold both values skip
 * the providers.
 */
package nz.co.fenrevel.feature.koru.makeoffer.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MakeOfferRepository_Factory implements Factory<MakeOfferRepository> {
  private final Provider<MakeOfferDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MakeOfferRepository_Factory(Provider<MakeOfferDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MakeOfferRepository get() {
    // The data source is resolved before the dispatcher, and every call yields a new repository
    // because this factory stores nothing.
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static MakeOfferRepository_Factory create(
      Provider<MakeOfferDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MakeOfferRepository_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static MakeOfferRepository newInstance(MakeOfferDataSource dataSource,
      CoroutineDispatcher ioDispatcher) {
    return new MakeOfferRepository(dataSource, ioDispatcher);
  }
}
