/*
 * Supplies ExchangeViewModel instances to Dagger from six providers. create stores them, and get
 * resolves every provider once per call and passes the results to newInstance, which calls the
 * view model constructor with the same six arguments in the same order. The factory keeps no state
 * beyond the providers and builds a new view model on each get. The delegate provider carries the
 * full state, event, view state and view event type quartet, so its binding must match those four
 * types exactly.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState;

@Instrumented
public final class ExchangeViewModel_Factory implements Factory<ExchangeViewModel> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The four type arguments must line up with the delegate ExchangeViewModel takes; a binding for
   * a delegate with other type arguments is a different Dagger key and cannot satisfy this
   * provider.
   */
  private final Provider<ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent>> exchangeDelegateProvider;

  private ExchangeViewModel_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent>> exchangeDelegateProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.exchangeDelegateProvider = exchangeDelegateProvider;
  }

  @Override
  public ExchangeViewModel get() {
    // Providers are resolved left to right in constructor order; a provider that throws stops
    // construction before the view model exists.
    return newInstance(offersRepositoryProvider.get(), alertablesProvider.get(), ioDispatcherProvider.get(), appConfigProvider.get(), analyticsProvider.get(), exchangeDelegateProvider.get());
  }

  public static ExchangeViewModel_Factory create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent>> exchangeDelegateProvider) {
    return new ExchangeViewModel_Factory(offersRepositoryProvider, alertablesProvider, ioDispatcherProvider, appConfigProvider, analyticsProvider, exchangeDelegateProvider);
  }

  /**
   * Builds the view model from ready instances without providers; argument order must match the
   * ExchangeViewModel constructor.
   */
  public static ExchangeViewModel newInstance(OffersRepository offersRepository,
      Alertables alertables, CoroutineDispatcher ioDispatcher, RemoteConfig appConfig,
      Analytics analytics,
      ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent> exchangeDelegate) {
    return new ExchangeViewModel(offersRepository, alertables, ioDispatcher, appConfig, analytics, exchangeDelegate);
  }
}
