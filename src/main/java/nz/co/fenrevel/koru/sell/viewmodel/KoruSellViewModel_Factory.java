/*
 * Builds KoruSellViewModel objects that need two values only known at runtime, a SellMode and a
 * NowProvider, alongside seven dependencies drawn from the graph. Because its get takes arguments,
 * it does not implement Dagger's Factory; KoruSellViewModel_Factory_Impl wraps it to satisfy
 * KoruSellViewModel.Factory. get() combines the caller's values with freshly resolved providers
 * and passes all nine through newInstance to the constructor.
 */
package nz.co.fenrevel.koru.sell.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.sell.analytics.KoruSellAnalytics;
import nz.co.fenrevel.koru.sell.repository.KoruRolloutCategoryRepository;
import nz.co.fenrevel.koru.sell.repository.KoruSellRepositoryFactory;
import nz.co.fenrevel.koru.sell.repository.NzLocationRepository;
import nz.co.fenrevel.photopicker.repository.PhotoRepositoriesFactory;

@Instrumented
public final class KoruSellViewModel_Factory {
  /**
   * Supplies the KoruSellRepositoryFactory, which becomes the constructor's second argument, right
   * after SellMode.
   */
  private final Provider<KoruSellRepositoryFactory> koruSellDataSourceFactoryProvider;

  private final Provider<KoruRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PhotoRepositoriesFactory> photoRepositoriesFactoryProvider;

  private final Provider<KoruSellAnalytics> analyticsProvider;

  /**
   * This RemoteConfig reaches the view model as its appConfig argument, placed just after the
   * NowProvider.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<NzLocationRepository> nzLocationRepositoryProvider;

  private KoruSellViewModel_Factory(
      Provider<KoruSellRepositoryFactory> koruSellDataSourceFactoryProvider,
      Provider<KoruRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PhotoRepositoriesFactory> photoRepositoriesFactoryProvider,
      Provider<KoruSellAnalytics> analyticsProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<NzLocationRepository> nzLocationRepositoryProvider) {
    this.koruSellDataSourceFactoryProvider = koruSellDataSourceFactoryProvider;
    this.koruRolloutCategoryRepositoryProvider = koruRolloutCategoryRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.photoRepositoriesFactoryProvider = photoRepositoriesFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.nzLocationRepositoryProvider = nzLocationRepositoryProvider;
  }

  /**
   * Argument order matters: the caller's SellMode goes first and its NowProvider goes seventh,
   * between analytics and appConfig. For example, get(mode, now) calls the constructor as (mode,
   * repoFactory, categoryRepo, dispatcher, photoFactory, analytics, now, config, locationRepo).
   * Every provider is resolved on each call, so two view models share a dependency only when that
   * provider returns the same object.
   */
  public KoruSellViewModel get(SellMode sellMode, NowProvider nowProvider) {
    return newInstance(sellMode, koruSellDataSourceFactoryProvider.get(), koruRolloutCategoryRepositoryProvider.get(), ioDispatcherProvider.get(), photoRepositoriesFactoryProvider.get(), analyticsProvider.get(), nowProvider, appConfigProvider.get(), nzLocationRepositoryProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get() runs, so building this
   * factory touches none of them.
   */
  public static KoruSellViewModel_Factory create(
      Provider<KoruSellRepositoryFactory> koruSellDataSourceFactoryProvider,
      Provider<KoruRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PhotoRepositoriesFactory> photoRepositoriesFactoryProvider,
      Provider<KoruSellAnalytics> analyticsProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<NzLocationRepository> nzLocationRepositoryProvider) {
    return new KoruSellViewModel_Factory(koruSellDataSourceFactoryProvider, koruRolloutCategoryRepositoryProvider, ioDispatcherProvider, photoRepositoriesFactoryProvider, analyticsProvider, appConfigProvider, nzLocationRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from already-resolved values without a factory instance.
   * The two runtime values must sit at positions one and seven.
   */
  public static KoruSellViewModel newInstance(SellMode sellMode,
      KoruSellRepositoryFactory koruSellDataSourceFactory,
      KoruRolloutCategoryRepository koruRolloutCategoryRepository,
      CoroutineDispatcher ioDispatcher, PhotoRepositoriesFactory photoRepositoriesFactory,
      KoruSellAnalytics analytics, NowProvider nowProvider, RemoteConfig appConfig,
      NzLocationRepository nzLocationRepository) {
    return new KoruSellViewModel(sellMode, koruSellDataSourceFactory, koruRolloutCategoryRepository, ioDispatcher, photoRepositoriesFactory, analytics, nowProvider, appConfig, nzLocationRepository);
  }
}
