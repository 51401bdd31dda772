/*
 * Supplies the sell Store over MarketplaceSellState and MarketplaceSellEvent straight from
 * MarketplaceSellModule.provideSellStore. That method takes no dependencies, so the factory holds
 * only the module. Each get calls the module again, and whether that yields one shared store or a
 * fresh one depends on the module, not on this factory.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState;

@Instrumented
public final class MarketplaceSellModule_ProvideSellStoreFactory implements Factory<Store<MarketplaceSellState, MarketplaceSellEvent>> {
  private final MarketplaceSellModule module;

  private MarketplaceSellModule_ProvideSellStoreFactory(MarketplaceSellModule module) {
    this.module = module;
  }

  @Override
  public Store<MarketplaceSellState, MarketplaceSellEvent> get() {
    return provideSellStore(module);
  }

  public static MarketplaceSellModule_ProvideSellStoreFactory create(
      MarketplaceSellModule module) {
    return new MarketplaceSellModule_ProvideSellStoreFactory(module);
  }

  public static Store<MarketplaceSellState, MarketplaceSellEvent> provideSellStore(
      MarketplaceSellModule instance) {
    // A null store from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSellStore());
  }
}
