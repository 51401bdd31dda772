/*
 * Gives Dagger the ScaffoldStoreViewModelDelegate for the payment selection screen. It is typed by
 * the domain state, the event, the view state and Object. get resolves the store and the state
 * mapper from their providers, in that order, and passes them with the module to the static
 * provideShippingViewModelDelegate. That method calls the module and rejects a null result. The
 * store and mapper providers are normally the other factories in this package, so one get can
 * build that whole chain.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewState;

@Instrumented
public final class PaymentSelectionModule_ProvideShippingViewModelDelegateFactory implements Factory<ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object>> {
  private final PaymentSelectionModule module;

  /**
   * Supplies the domain store whose state the delegate maps.
   */
  private final Provider<Store<PaymentSelectionState, PaymentSelectionEvent>> storeProvider;

  /**
   * Supplies the mapper that turns PaymentSelectionState into PaymentSelectionViewState for the
   * delegate.
   */
  private final Provider<PaymentSelectionStateMapper> stateMapperProvider;

  private PaymentSelectionModule_ProvideShippingViewModelDelegateFactory(
      PaymentSelectionModule module,
      Provider<Store<PaymentSelectionState, PaymentSelectionEvent>> storeProvider,
      Provider<PaymentSelectionStateMapper> stateMapperProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object> get() {
    // The store is fetched before the mapper; each provider is asked afresh on every call, so the
    // delegate gets whatever instances those providers hand out.
    return provideShippingViewModelDelegate(module, storeProvider.get(), stateMapperProvider.get());
  }

  public static PaymentSelectionModule_ProvideShippingViewModelDelegateFactory create(
      PaymentSelectionModule module,
      Provider<Store<PaymentSelectionState, PaymentSelectionEvent>> storeProvider,
      Provider<PaymentSelectionStateMapper> stateMapperProvider) {
    // Arguments are stored without checks; a null provider surfaces only when get dereferences it.
    return new PaymentSelectionModule_ProvideShippingViewModelDelegateFactory(module, storeProvider, stateMapperProvider);
  }

  public static ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object> provideShippingViewModelDelegate(
      PaymentSelectionModule instance, Store<PaymentSelectionState, PaymentSelectionEvent> store,
      PaymentSelectionStateMapper stateMapper) {
    // Throws a NullPointerException if the module returns a null delegate, so injection sites can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingViewModelDelegate(store, stateMapper));
  }
}
