/*
 * Supplies the store typed over PromotionState and PromotionEvent by calling the module's
 * providePromotionStore, which needs no other dependency. get delegates to the static method of
 * the same name, so both paths fail with a NullPointerException if the module returns null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState;

@Instrumented
public final class PromotionModule_ProvidePromotionStoreFactory implements Factory<Store<PromotionState, PromotionEvent>> {
  private final PromotionModule module;

  private PromotionModule_ProvidePromotionStoreFactory(PromotionModule module) {
    this.module = module;
  }

  @Override
  public Store<PromotionState, PromotionEvent> get() {
    return providePromotionStore(module);
  }

  public static PromotionModule_ProvidePromotionStoreFactory create(
      PromotionModule module) {
    return new PromotionModule_ProvidePromotionStoreFactory(module);
  }

  public static Store<PromotionState, PromotionEvent> providePromotionStore(
      PromotionModule instance) {
    // This static form lets a caller that already holds the module get the store without building
    // a factory.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionStore());
  }
}
