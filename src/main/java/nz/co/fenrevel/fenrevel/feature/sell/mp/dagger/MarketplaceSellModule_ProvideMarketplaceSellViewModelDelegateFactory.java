/*
 * Supplies the ScaffoldStoreViewModelDelegate that pairs the sell Store of MarketplaceSellState
 * and MarketplaceSellEvent with a MarketplaceSellStateMapper, typed to produce
 * MarketplaceSellViewState and MarketplaceSellViewEvent. get resolves the store provider, then the
 * mapper provider, and hands both to provideMarketplaceSellViewModelDelegate on the module. This
 * factory asks the store provider anew on each get. So whether delegates share a store depends on
 * what that provider returns.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState;

@Instrumented
public final class MarketplaceSellModule_ProvideMarketplaceSellViewModelDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent>> {
  private final MarketplaceSellModule module;

  /**
   * This provider is typed on the same state and event pair as the delegate, so only a store with
   * matching state and event types can be supplied.
   */
  private final Provider<Store<MarketplaceSellState, MarketplaceSellEvent>> sellStoreProvider;

  private final Provider<MarketplaceSellStateMapper> sellStateMapperProvider;

  private MarketplaceSellModule_ProvideMarketplaceSellViewModelDelegateFactory(
      MarketplaceSellModule module,
      Provider<Store<MarketplaceSellState, MarketplaceSellEvent>> sellStoreProvider,
      Provider<MarketplaceSellStateMapper> sellStateMapperProvider) {
    this.module = module;
    this.sellStoreProvider = sellStoreProvider;
    this.sellStateMapperProvider = sellStateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent> get() {
    // Nothing is cached: two get calls resolve both providers twice and call the module twice.
    return provideMarketplaceSellViewModelDelegate(module, sellStoreProvider.get(), sellStateMapperProvider.get());
  }

  public static MarketplaceSellModule_ProvideMarketplaceSellViewModelDelegateFactory create(
      MarketplaceSellModule module,
      Provider<Store<MarketplaceSellState, MarketplaceSellEvent>> sellStoreProvider,
      Provider<MarketplaceSellStateMapper> sellStateMapperProvider) {
    return new MarketplaceSellModule_ProvideMarketplaceSellViewModelDelegateFactory(module, sellStoreProvider, sellStateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent> provideMarketplaceSellViewModelDelegate(
      MarketplaceSellModule instance, Store<MarketplaceSellState, MarketplaceSellEvent> sellStore,
      MarketplaceSellStateMapper sellStateMapper) {
    // A null delegate from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceSellViewModelDelegate(sellStore, sellStateMapper));
  }
}
