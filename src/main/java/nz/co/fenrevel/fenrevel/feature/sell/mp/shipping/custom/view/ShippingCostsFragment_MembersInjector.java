/*
 * Writes three dependencies straight into a ShippingCostsFragment's fields: the view-model factory
 * for its own ShippingCostsViewModel, one for the ShippingSelectionViewModel, and a Logger. Each
 * static method sets one field and checks nothing. The caller must run them before the fragment
 * reads those fields.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostsViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel;

@Instrumented
public final class ShippingCostsFragment_MembersInjector {
  public static void injectViewModelFactory(ShippingCostsFragment instance,
      ViewModelFactory<ShippingCostsViewModel> viewModelFactory) {
    // Assigns the field directly, so that field cannot be private in ShippingCostsFragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSelectionViewModelFactory(ShippingCostsFragment instance,
      ViewModelFactory<ShippingSelectionViewModel> selectionViewModelFactory) {
    instance.selectionViewModelFactory = selectionViewModelFactory;
  }

  public static void injectLogger(ShippingCostsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
