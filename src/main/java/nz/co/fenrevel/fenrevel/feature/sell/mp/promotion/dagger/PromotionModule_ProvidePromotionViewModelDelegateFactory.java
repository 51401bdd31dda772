/*
 * Assembles the view model delegate from the promotion store and the state mapper, the two values
 * the promotion module's providePromotionViewModelDelegate combines. get resolves the store first
 * and the mapper second, each from its own provider, and passes both with the module to the static
 * providePromotionViewModelDelegate. A null from the module throws a NullPointerException. The
 * delegate's four type parameters are the domain state and event and the view state and view
 * event, the same four that PromotionViewModel_Factory expects for its marketplace delegate.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewState;

@Instrumented
public final class PromotionModule_ProvidePromotionViewModelDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent>> {
  private final PromotionModule module;

  /**
   * Yields the same store type that PromotionModule_ProvidePromotionStoreFactory builds; this
   * factory reads it only through the provider.
   */
  private final Provider<Store<PromotionState, PromotionEvent>> storeProvider;

  private final Provider<PromotionStateMapper> stateMapperProvider;

  private PromotionModule_ProvidePromotionViewModelDelegateFactory(
      PromotionModule module,
      Provider<Store<PromotionState, PromotionEvent>> storeProvider,
      Provider<PromotionStateMapper> stateMapperProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent> get() {
    // Both providers are read on every get, so the delegate receives whatever each provider
    // returns at that moment rather than values cached here.
    return providePromotionViewModelDelegate(module, storeProvider.get(), stateMapperProvider.get());
  }

  public static PromotionModule_ProvidePromotionViewModelDelegateFactory create(
      PromotionModule module,
      Provider<Store<PromotionState, PromotionEvent>> storeProvider,
      Provider<PromotionStateMapper> stateMapperProvider) {
    return new PromotionModule_ProvidePromotionViewModelDelegateFactory(module, storeProvider, stateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent> providePromotionViewModelDelegate(
      PromotionModule instance,
      Store<PromotionState, PromotionEvent> store,
      PromotionStateMapper stateMapper) {
    // Callers holding a store and a mapper already can build a delegate through this method
    // without creating the factory.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionViewModelDelegate(store, stateMapper));
  }
}
