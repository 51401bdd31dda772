/*
 * Sets three fields on a ShippingSelectionFragment: the selection view model factory, the
 * marketplace sell view model factory, and a logger. Each static method writes straight into a
 * field, so those fields must stay accessible from this package. Each field is unset until its
 * matching method runs, and the methods do not depend on one another's order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel;

@Instrumented
public final class ShippingSelectionFragment_MembersInjector {
  public static void injectSelectionViewModelFactory(ShippingSelectionFragment instance,
      ViewModelFactory<ShippingSelectionViewModel> selectionViewModelFactory) {
    instance.selectionViewModelFactory = selectionViewModelFactory;
  }

  public static void injectLogger(ShippingSelectionFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSellViewModelFactory(ShippingSelectionFragment instance,
      ViewModelFactory<MarketplaceSellViewModel> sellViewModelFactory) {
    instance.sellViewModelFactory = sellViewModelFactory;
  }
}
