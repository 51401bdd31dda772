/*
 * Builds the ScaffoldStoreViewModelDelegate that joins the exchange Store with the
 * ExchangeStateMapper, by way of OffersModule.provideExchangeViewModelDelegate. The type
 * parameters pair domain state and events with their view-side counterparts. Each get resolves a
 * store and a mapper from the two providers before calling the module, and the factory holds no
 * instance of its own.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeStateMapper;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewState;

@Instrumented
public final class OffersModule_ProvideExchangeViewModelDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent>> {
  private final OffersModule module;

  /**
   * Source of the store passed to the delegate; this factory does not cache, so whether one store
   * is shared depends on how this provider is scoped.
   */
  private final Provider<Store<ExchangeState, ExchangeEvent>> exchangeStoreProvider;

  private final Provider<ExchangeStateMapper> exchangeStateMapperProvider;

  private OffersModule_ProvideExchangeViewModelDelegateFactory(OffersModule module,
      Provider<Store<ExchangeState, ExchangeEvent>> exchangeStoreProvider,
      Provider<ExchangeStateMapper> exchangeStateMapperProvider) {
    this.module = module;
    this.exchangeStoreProvider = exchangeStoreProvider;
    this.exchangeStateMapperProvider = exchangeStateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent> get() {
    // The store is fetched before the mapper, matching the order of the module method's arguments.
    return provideExchangeViewModelDelegate(module, exchangeStoreProvider.get(), exchangeStateMapperProvider.get());
  }

  /**
   * The only entry point, since the constructor is private; the providers are stored and not
   * called until get.
   */
  public static OffersModule_ProvideExchangeViewModelDelegateFactory create(OffersModule module,
      Provider<Store<ExchangeState, ExchangeEvent>> exchangeStoreProvider,
      Provider<ExchangeStateMapper> exchangeStateMapperProvider) {
    return new OffersModule_ProvideExchangeViewModelDelegateFactory(module, exchangeStoreProvider, exchangeStateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent> provideExchangeViewModelDelegate(
      OffersModule instance, Store<ExchangeState, ExchangeEvent> exchangeStore,
      ExchangeStateMapper exchangeStateMapper) {
    // A null delegate from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeViewModelDelegate(exchangeStore, exchangeStateMapper));
  }
}
