/*
 * Builds AutoSuccessFeeRefundViewModel instances whose listing id is given on each call, while the
 * repository, IO dispatcher and state mapper come from Dagger providers held since creation.
 * create stores the three providers, and get(listingId) reads one value from each. It passes
 * everything to newInstance, which calls the view model constructor in the same argument order.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.AutoSuccessFeeRefundStateMapper;

@Instrumented
public final class AutoSuccessFeeRefundViewModel_Factory {
  private final Provider<ListingDetailsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AutoSuccessFeeRefundStateMapper> mapperProvider;

  /**
   * Private, so instances come only from create, which takes the same three providers.
   */
  private AutoSuccessFeeRefundViewModel_Factory(
      Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AutoSuccessFeeRefundStateMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call reads all three providers afresh, so whether view models share a repository or
   * mapper depends on how those providers are bound.
   */
  public AutoSuccessFeeRefundViewModel get(String listingId) {
    return newInstance(listingId, repositoryProvider.get(), ioDispatcherProvider.get(), mapperProvider.get());
  }

  public static AutoSuccessFeeRefundViewModel_Factory create(
      Provider<ListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AutoSuccessFeeRefundStateMapper> mapperProvider) {
    return new AutoSuccessFeeRefundViewModel_Factory(repositoryProvider, ioDispatcherProvider, mapperProvider);
  }

  public static AutoSuccessFeeRefundViewModel newInstance(String listingId,
      ListingDetailsRepository repository, CoroutineDispatcher ioDispatcher,
      AutoSuccessFeeRefundStateMapper mapper) {
    return new AutoSuccessFeeRefundViewModel(listingId, repository, ioDispatcher, mapper);
  }
}
