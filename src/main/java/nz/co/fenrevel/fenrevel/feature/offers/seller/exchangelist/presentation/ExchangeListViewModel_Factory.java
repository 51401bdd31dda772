/*
 * Supplies ExchangeListViewModel instances for dependency injection. create keeps providers for
 * the offers repository and a logger, and each get reads both and passes them to newInstance,
 * which calls the constructor with the repository first.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;

@Instrumented
public final class ExchangeListViewModel_Factory implements Factory<ExchangeListViewModel> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private ExchangeListViewModel_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExchangeListViewModel get() {
    return newInstance(offersRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static ExchangeListViewModel_Factory create(
      Provider<OffersRepository> offersRepositoryProvider, Provider<Logger> loggerProvider) {
    return new ExchangeListViewModel_Factory(offersRepositoryProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static ExchangeListViewModel newInstance(OffersRepository offersRepository, Logger logger) {
    return new ExchangeListViewModel(offersRepository, logger);
  }
}
