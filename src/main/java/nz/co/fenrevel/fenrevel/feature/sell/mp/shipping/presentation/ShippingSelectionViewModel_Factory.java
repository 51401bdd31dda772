/*
 * Creates ShippingSelectionViewModel instances through their constructor, giving each one the
 * store view model delegate that links shipping selection state and events to view state and view
 * events. create() keeps the delegate provider, and get() resolves one delegate and passes it to
 * newInstance. Unlike the module factories, this path has no null check, because a constructor
 * call cannot yield null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState;

@Instrumented
public final class ShippingSelectionViewModel_Factory implements Factory<ShippingSelectionViewModel> {
  /**
   * Resolved once per get(), so each view model receives whatever delegate the binding yields at
   * that moment.
   */
  private final Provider<ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent>> shippingSelectionDelegateProvider;

  private ShippingSelectionViewModel_Factory(
      Provider<ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent>> shippingSelectionDelegateProvider) {
    this.shippingSelectionDelegateProvider = shippingSelectionDelegateProvider;
  }

  @Override
  public ShippingSelectionViewModel get() {
    return newInstance(shippingSelectionDelegateProvider.get());
  }

  public static ShippingSelectionViewModel_Factory create(
      Provider<ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent>> shippingSelectionDelegateProvider) {
    return new ShippingSelectionViewModel_Factory(shippingSelectionDelegateProvider);
  }

  /**
   * Usable without any provider, for example to build a view model around a delegate constructed
   * by hand.
   */
  public static ShippingSelectionViewModel newInstance(
      ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent> shippingSelectionDelegate) {
    return new ShippingSelectionViewModel(shippingSelectionDelegate);
  }
}
