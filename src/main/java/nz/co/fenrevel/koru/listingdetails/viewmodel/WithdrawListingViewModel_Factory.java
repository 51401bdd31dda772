/*
 * Supplies WithdrawListingViewModel instances through Dagger's Factory interface with no caller
 * argument. get reads the repository and IO dispatcher providers and passes both to newInstance,
 * which calls the constructor.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;

@Instrumented
public final class WithdrawListingViewModel_Factory implements Factory<WithdrawListingViewModel> {
  private final Provider<ListingDetailsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private WithdrawListingViewModel_Factory(Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Unlike the other view model factories in this package, this one takes no listing id, so it
   * fits the plain no-argument get of Factory. Both providers are read again on every call.
   */
  @Override
  public WithdrawListingViewModel get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static WithdrawListingViewModel_Factory create(
      Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WithdrawListingViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static WithdrawListingViewModel newInstance(ListingDetailsRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new WithdrawListingViewModel(repository, ioDispatcher);
  }
}
