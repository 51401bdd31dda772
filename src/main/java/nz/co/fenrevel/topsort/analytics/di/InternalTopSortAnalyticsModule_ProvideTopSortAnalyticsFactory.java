/*
 * Builds TopSortAnalytics on request by resolving a TopSortRepository, an InstrumentationProvider
 * and a CoroutineDispatcher from their providers. It then hands them, in that order, to the
 * module's provideTopSortAnalytics. The module is held as a plain object rather than a provider,
 * so every call goes through the same module instance. The factory is obtained only through
 * create(). The static provideTopSortAnalytics can also be called directly with values that are
 * already resolved.
 */
package nz.co.fenrevel.topsort.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository;

public final class InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory implements Factory<TopSortAnalytics> {
  /**
   * This module object does the actual construction, and every get() on this factory uses it.
   */
  private final InternalTopSortAnalyticsModule module;

  private final Provider<TopSortRepository> topSortRepositoryProvider;

  private final Provider<InstrumentationProvider> instrumentationProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory(
      InternalTopSortAnalyticsModule module, Provider<TopSortRepository> topSortRepositoryProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.topSortRepositoryProvider = topSortRepositoryProvider;
    this.instrumentationProvider = instrumentationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TopSortAnalytics get() {
    // All three providers are queried afresh on each call and the result is not cached here, so
    // repeated calls may yield distinct objects.
    return provideTopSortAnalytics(module, topSortRepositoryProvider.get(), instrumentationProvider.get(), dispatcherProvider.get());
  }

  public static InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory create(
      InternalTopSortAnalyticsModule module, Provider<TopSortRepository> topSortRepositoryProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory(module, topSortRepositoryProvider, instrumentationProvider, dispatcherProvider);
  }

  public static TopSortAnalytics provideTopSortAnalytics(InternalTopSortAnalyticsModule instance,
      TopSortRepository topSortRepository, InstrumentationProvider instrumentationProvider,
      CoroutineDispatcher dispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws, so this never hands back
    // a null TopSortAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideTopSortAnalytics(topSortRepository, instrumentationProvider, dispatcher));
  }
}
