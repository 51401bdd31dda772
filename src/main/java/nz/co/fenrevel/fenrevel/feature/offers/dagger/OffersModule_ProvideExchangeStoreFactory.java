/*
 * Exposes OffersModule.provideExchangeStore as a Factory for a Store of ExchangeState and
 * ExchangeEvent. It needs no other dependencies, so get just calls the module each time, with no
 * caching here.
 */
package nz.co.fenrevel.fenrevel.feature.offers.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState;

@Instrumented
public final class OffersModule_ProvideExchangeStoreFactory implements Factory<Store<ExchangeState, ExchangeEvent>> {
  private final OffersModule module;

  private OffersModule_ProvideExchangeStoreFactory(OffersModule module) {
    this.module = module;
  }

  @Override
  public Store<ExchangeState, ExchangeEvent> get() {
    return provideExchangeStore(module);
  }

  public static OffersModule_ProvideExchangeStoreFactory create(OffersModule module) {
    return new OffersModule_ProvideExchangeStoreFactory(module);
  }

  public static Store<ExchangeState, ExchangeEvent> provideExchangeStore(OffersModule instance) {
    // Rejects a null store with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeStore());
  }
}
