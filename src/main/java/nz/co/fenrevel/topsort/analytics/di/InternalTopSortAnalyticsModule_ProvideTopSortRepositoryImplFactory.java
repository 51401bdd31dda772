/*
 * Produces a TopSortRepository by resolving a TopSortDataSource and a CoroutineDispatcher and
 * passing both to the module's provideTopSortRepositoryImpl. The result is declared as the
 * TopSortRepository type, so consumers depend only on that type. As in the analytics factory, the
 * module is held directly and shared across calls. The factory can only be built through create().
 */
package nz.co.fenrevel.topsort.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.topsort.analytics.network.data.TopSortDataSource;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository;

public final class InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory implements Factory<TopSortRepository> {
  /**
   * This is the shared module instance whose provideTopSortRepositoryImpl builds each repository.
   */
  private final InternalTopSortAnalyticsModule module;

  private final Provider<TopSortDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory(
      InternalTopSortAnalyticsModule module, Provider<TopSortDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TopSortRepository get() {
    // The data source is resolved before the dispatcher on each call, and nothing is cached.
    return provideTopSortRepositoryImpl(module, dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory create(
      InternalTopSortAnalyticsModule module, Provider<TopSortDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory(module, dataSourceProvider, dispatcherProvider);
  }

  public static TopSortRepository provideTopSortRepositoryImpl(InternalTopSortAnalyticsModule instance,
      TopSortDataSource dataSource, CoroutineDispatcher dispatcher) {
    // A null from the module makes this throw, so the declared TopSortRepository result is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopSortRepositoryImpl(dataSource, dispatcher));
  }
}
