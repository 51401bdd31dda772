/*
 * Builds BackgroundRecheckViewModel instances from six dependencies: an OffersRepository, an IO
 * CoroutineDispatcher, Analytics, Alertables, a Logger and a ListingRepositoryApi. create stores
 * one provider per dependency. get resolves all six on each call and forwards them to newInstance,
 * which runs the view-model constructor. Since nothing is cached, each get yields a new view
 * model.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;

@Instrumented
public final class BackgroundRecheckViewModel_Factory implements Factory<BackgroundRecheckViewModel> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  /**
   * The dispatcher this provider returns becomes the view model's second constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private BackgroundRecheckViewModel_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Analytics> analyticsProvider,
      Provider<Alertables> alertablesProvider, Provider<Logger> loggerProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.alertablesProvider = alertablesProvider;
    this.loggerProvider = loggerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public BackgroundRecheckViewModel get() {
    // Providers are resolved left to right in constructor order; if one throws, the later
    // providers are not called and no view model is created.
    return newInstance(offersRepositoryProvider.get(), ioDispatcherProvider.get(), analyticsProvider.get(), alertablesProvider.get(), loggerProvider.get(), listingRepositoryProvider.get());
  }

  public static BackgroundRecheckViewModel_Factory create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Analytics> analyticsProvider,
      Provider<Alertables> alertablesProvider, Provider<Logger> loggerProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider) {
    return new BackgroundRecheckViewModel_Factory(offersRepositoryProvider, ioDispatcherProvider, analyticsProvider, alertablesProvider, loggerProvider, listingRepositoryProvider);
  }

  /**
   * Parameter order mirrors the view-model constructor; because the six types all differ, swapping
   * two arguments fails to compile rather than passing the wrong object.
   */
  public static BackgroundRecheckViewModel newInstance(OffersRepository offersRepository,
      CoroutineDispatcher ioDispatcher, Analytics analytics, Alertables alertables, Logger logger,
      ListingRepositoryApi listingRepository) {
    return new BackgroundRecheckViewModel(offersRepository, ioDispatcher, analytics, alertables, logger, listingRepository);
  }
}
