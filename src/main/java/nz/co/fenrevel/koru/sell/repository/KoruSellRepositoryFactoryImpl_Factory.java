/*
 * Builds KoruSellRepositoryFactoryImpl from four dependencies: the KoruAPIs client, a
 * KoruDraftRepository, a CoroutineDispatcher and KoruSellAnalytics. create() only captures a
 * provider for each one. get() resolves all four at call time and passes them through newInstance
 * to the constructor, so every call produces a fresh object.
 */
package nz.co.fenrevel.koru.sell.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.sell.analytics.KoruSellAnalytics;

@Instrumented
public final class KoruSellRepositoryFactoryImpl_Factory implements Factory<KoruSellRepositoryFactoryImpl> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private final Provider<KoruDraftRepository> draftRepositoryProvider;

  /**
   * The dispatcher is whatever the binding supplies; nothing here picks or checks which thread
   * pool it uses.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<KoruSellAnalytics> analyticsProvider;

  private KoruSellRepositoryFactoryImpl_Factory(Provider<KoruAPIs> koruAPIsProvider,
      Provider<KoruDraftRepository> draftRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<KoruSellAnalytics> analyticsProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KoruSellRepositoryFactoryImpl get() {
    // Java evaluates these arguments left to right, so providers run in parameter order. If one
    // throws, construction stops before any later provider is called.
    return newInstance(koruAPIsProvider.get(), draftRepositoryProvider.get(), ioDispatcherProvider.get(), analyticsProvider.get());
  }

  public static KoruSellRepositoryFactoryImpl_Factory create(Provider<KoruAPIs> koruAPIsProvider,
      Provider<KoruDraftRepository> draftRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<KoruSellAnalytics> analyticsProvider) {
    return new KoruSellRepositoryFactoryImpl_Factory(koruAPIsProvider, draftRepositoryProvider, ioDispatcherProvider, analyticsProvider);
  }

  /**
   * Static path to the constructor from already-resolved values. The four arguments must keep this
   * order, which mirrors the constructor's signature.
   */
  public static KoruSellRepositoryFactoryImpl newInstance(KoruAPIs koruAPIs,
      KoruDraftRepository draftRepository, CoroutineDispatcher ioDispatcher,
      KoruSellAnalytics analytics) {
    return new KoruSellRepositoryFactoryImpl(koruAPIs, draftRepository, ioDispatcher, analytics);
  }
}
