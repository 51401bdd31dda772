/*
 * Builds the view model delegate that joins the shipping selection store to its state mapper.
 * get() fetches one store and one mapper from the two providers, in that order, and passes both to
 * the module's provideShippingViewModelDelegate through a null check. The delegate has four type
 * parameters: domain state and event on the store side, and view state and view event on the
 * presentation side. get() resolves both providers on every call, so any work they do runs again
 * for each delegate requested.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewState;

@Instrumented
public final class ShippingSelectionModule_ProvideShippingViewModelDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent>> {
  private final ShippingSelectionModule module;

  /**
   * Dagger matches this slot by its full generic type, so the store must be bound exactly as
   * Store<ShippingSelectionState, ShippingSelectionEvent>.
   */
  private final Provider<Store<ShippingSelectionState, ShippingSelectionEvent>> shippingSelectionSelectionStoreProvider;

  /**
   * Source of the mapper that becomes the delegate's second argument.
   */
  private final Provider<ShippingSelectionStateMapper> shippingSelectionStateMapperProvider;

  private ShippingSelectionModule_ProvideShippingViewModelDelegateFactory(
      ShippingSelectionModule module,
      Provider<Store<ShippingSelectionState, ShippingSelectionEvent>> shippingSelectionSelectionStoreProvider,
      Provider<ShippingSelectionStateMapper> shippingSelectionStateMapperProvider) {
    this.module = module;
    this.shippingSelectionSelectionStoreProvider = shippingSelectionSelectionStoreProvider;
    this.shippingSelectionStateMapperProvider = shippingSelectionStateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent> get() {
    // The store provider is resolved before the mapper provider. Both are resolved on each call,
    // so this factory keeps no instance between calls.
    return provideShippingViewModelDelegate(module, shippingSelectionSelectionStoreProvider.get(), shippingSelectionStateMapperProvider.get());
  }

  public static ShippingSelectionModule_ProvideShippingViewModelDelegateFactory create(
      ShippingSelectionModule module,
      Provider<Store<ShippingSelectionState, ShippingSelectionEvent>> shippingSelectionSelectionStoreProvider,
      Provider<ShippingSelectionStateMapper> shippingSelectionStateMapperProvider) {
    return new ShippingSelectionModule_ProvideShippingViewModelDelegateFactory(module, shippingSelectionSelectionStoreProvider, shippingSelectionStateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent> provideShippingViewModelDelegate(
      ShippingSelectionModule instance,
      Store<ShippingSelectionState, ShippingSelectionEvent> shippingSelectionSelectionStore,
      ShippingSelectionStateMapper shippingSelectionStateMapper) {
    // Argument order follows the module method, store first and mapper second. A null delegate
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingViewModelDelegate(shippingSelectionSelectionStore, shippingSelectionStateMapper));
  }
}
