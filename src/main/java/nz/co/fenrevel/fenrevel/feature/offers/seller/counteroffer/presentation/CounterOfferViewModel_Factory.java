/*
 * Supplies CounterOfferViewModel instances for dependency injection. create stores providers for
 * alerts, the offers repository and a logger. Each get asks all three for a value and hands them
 * to newInstance, which calls the view model constructor in that argument order.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;

@Instrumented
public final class CounterOfferViewModel_Factory implements Factory<CounterOfferViewModel> {
  private final Provider<Alertables> alertablesProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create; the providers sit unread until get runs.
   */
  private CounterOfferViewModel_Factory(Provider<Alertables> alertablesProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.alertablesProvider = alertablesProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CounterOfferViewModel get() {
    // The providers are read on every call, so each get builds a new view model.
    return newInstance(alertablesProvider.get(), offersRepositoryProvider.get(), loggerProvider.get());
  }

  public static CounterOfferViewModel_Factory create(
      Provider<Alertables> alertablesProvider, Provider<OffersRepository> offersRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CounterOfferViewModel_Factory(alertablesProvider, offersRepositoryProvider, loggerProvider);
  }

  public static CounterOfferViewModel newInstance(Alertables alertables,
      OffersRepository offersRepository, Logger logger) {
    return new CounterOfferViewModel(alertables, offersRepository, logger);
  }
}
