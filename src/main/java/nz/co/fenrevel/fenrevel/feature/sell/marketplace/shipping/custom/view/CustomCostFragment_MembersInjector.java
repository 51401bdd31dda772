/*
 * Sets the factory a CustomCostFragment uses to obtain its CustomCostViewModel. The value is
 * assigned as passed, with no checks.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomCostViewModel;

public final class CustomCostFragment_MembersInjector {
  public static void injectViewModelFactory(CustomCostFragment instance,
      ViewModelFactory<CustomCostViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
