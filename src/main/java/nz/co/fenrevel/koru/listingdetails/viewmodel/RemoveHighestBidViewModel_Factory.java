/*
 * Creates RemoveHighestBidViewModel instances from a per-call listing id plus a repository and an
 * IO dispatcher read from stored providers. create captures the providers, and get reads both. It
 * passes them with the id to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;

@Instrumented
public final class RemoveHighestBidViewModel_Factory {
  private final Provider<ListingDetailsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RemoveHighestBidViewModel_Factory(Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are read on every call, so each view model gets whatever the providers return
   * at that moment.
   */
  public RemoveHighestBidViewModel get(String listingId) {
    return newInstance(listingId, repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoveHighestBidViewModel_Factory create(
      Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RemoveHighestBidViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static RemoveHighestBidViewModel newInstance(String listingId,
      ListingDetailsRepository repository, CoroutineDispatcher ioDispatcher) {
    return new RemoveHighestBidViewModel(listingId, repository, ioDispatcher);
  }
}
