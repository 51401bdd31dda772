/*
 * Dagger factory for RentiRepository. It holds a data-source provider and a coroutine-dispatcher
 * provider, and on each get() it resolves both and forwards them to newInstance, which calls the
 * two-argument constructor.
 */
package nz.co.fenrevel.fenrevel.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.fenrevel.feature.property.renti.RentiDataSource;

public final class RentiRepository_Factory implements Factory<RentiRepository> {
  private final Provider<RentiDataSource> rentiDataSourceProvider;

  /**
   * Dispatcher handed to the repository as its second constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RentiRepository_Factory(Provider<RentiDataSource> rentiDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.rentiDataSourceProvider = rentiDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RentiRepository get() {
    // Both providers are queried afresh on every call, and a new RentiRepository is created each
    // time.
    return newInstance(rentiDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static RentiRepository_Factory create(Provider<RentiDataSource> rentiDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RentiRepository_Factory(rentiDataSourceProvider, dispatcherProvider);
  }

  public static RentiRepository newInstance(RentiDataSource rentiDataSource,
      CoroutineDispatcher dispatcher) {
    return new RentiRepository(rentiDataSource, dispatcher);
  }
}
