/*
 * Supplies the shipping selection store, a Store over ShippingSelectionState and
 * ShippingSelectionEvent, by delegating to the module's provideShippingStore with no other inputs.
 * create() captures the module, and both get() and the static provideShippingStore pass through
 * the same null check.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState;

@Instrumented
public final class ShippingSelectionModule_ProvideShippingStoreFactory implements Factory<Store<ShippingSelectionState, ShippingSelectionEvent>> {
  private final ShippingSelectionModule module;

  private ShippingSelectionModule_ProvideShippingStoreFactory(ShippingSelectionModule module) {
    this.module = module;
  }

  @Override
  public Store<ShippingSelectionState, ShippingSelectionEvent> get() {
    // Every get() calls the module method again, and this factory caches nothing itself.
    return provideShippingStore(module);
  }

  public static ShippingSelectionModule_ProvideShippingStoreFactory create(
      ShippingSelectionModule module) {
    return new ShippingSelectionModule_ProvideShippingStoreFactory(module);
  }

  public static Store<ShippingSelectionState, ShippingSelectionEvent> provideShippingStore(
      ShippingSelectionModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingStore());
  }
}
