/*
 * Builds BuyerActionsDelegate objects from a dispatcher, a ListingDetailsRepository and a Logger,
 * each obtained through its own provider. create stores the three providers; get() queries them in
 * that order and forwards the results to newInstance, which calls the constructor, so each call
 * gives a new delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class BuyerActionsDelegate_Factory implements Factory<BuyerActionsDelegate> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Yields a ListingDetailsRepository; that type's constructor, as called in
   * ListingDetailsRepository_Factory, takes a ListingRepository and a TmtmListingRepository.
   */
  private final Provider<ListingDetailsRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private BuyerActionsDelegate_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingDetailsRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BuyerActionsDelegate get() {
    return newInstance(ioDispatcherProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static BuyerActionsDelegate_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingDetailsRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new BuyerActionsDelegate_Factory(ioDispatcherProvider, repositoryProvider, loggerProvider);
  }

  /**
   * Constructs the delegate directly, without providers.
   */
  public static BuyerActionsDelegate newInstance(CoroutineDispatcher ioDispatcher,
      ListingDetailsRepository repository, Logger logger) {
    return new BuyerActionsDelegate(ioDispatcher, repository, logger);
  }
}
