/*
 * Builds WonSummarySectionDelegate objects for Dagger from six held providers covering navigation
 * events, listing data, a coroutine dispatcher, two mappers and remote config. create() wraps the
 * providers in a new factory. Each get() reads all six and passes them, in the constructor's
 * order, through newInstance() to the delegate. newInstance() is also callable directly with
 * concrete values.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultWonSummaryMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentOptionsMapper;

@Instrumented
public final class WonSummarySectionDelegate_Factory implements Factory<WonSummarySectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<ListingDetailsRepository> listingRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * PaymentOptionsMapper is provided here directly and is also a dependency of
   * DefaultWonSummaryMapper through its own factory. The delegate can therefore receive one
   * directly and another inside the won summary mapper; whether these are the same object depends
   * on the binding's scope.
   */
  private final Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;

  private final Provider<DefaultWonSummaryMapper> wonSummaryMapperProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * Private, so create() is the only entry point; providers are stored unchecked, so a null one
   * fails only when get() dereferences it.
   */
  private WonSummarySectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<ListingDetailsRepository> listingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<DefaultWonSummaryMapper> wonSummaryMapperProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentOptionsMapperProvider = paymentOptionsMapperProvider;
    this.wonSummaryMapperProvider = wonSummaryMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WonSummarySectionDelegate get() {
    // All six provider reads happen left to right on every call; if any provider throws, no
    // delegate is built and the exception propagates to the caller.
    return newInstance(navigationEventStoreProvider.get(), listingRepositoryProvider.get(), ioDispatcherProvider.get(), paymentOptionsMapperProvider.get(), wonSummaryMapperProvider.get(), appConfigProvider.get());
  }

  public static WonSummarySectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<ListingDetailsRepository> listingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentOptionsMapper> paymentOptionsMapperProvider,
      Provider<DefaultWonSummaryMapper> wonSummaryMapperProvider,
      Provider<RemoteConfig> appConfigProvider) {
    // This returns a fresh factory per call; repeated create() calls give distinct factories over
    // the same providers.
    return new WonSummarySectionDelegate_Factory(navigationEventStoreProvider, listingRepositoryProvider, ioDispatcherProvider, paymentOptionsMapperProvider, wonSummaryMapperProvider, appConfigProvider);
  }

  public static WonSummarySectionDelegate newInstance(
      NavigationEventStore navigationEventStore,
      ListingDetailsRepository listingRepository,
      CoroutineDispatcher ioDispatcher,
      PaymentOptionsMapper paymentOptionsMapper,
      DefaultWonSummaryMapper wonSummaryMapper,
      RemoteConfig appConfig) {
    // Argument order must match the delegate constructor; keep newInstance(), get() and the
    // constructor in step when a dependency is added or removed.
    return new WonSummarySectionDelegate(navigationEventStore, listingRepository, ioDispatcher, paymentOptionsMapper, wonSummaryMapper, appConfig);
  }
}
