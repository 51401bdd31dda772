/*
 * Sets the fragment's view model factory and sell-item navigation manager by assigning its fields
 * directly; each static method fills one field, and the fragment holds neither until these are
 * called.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

public final class MotorsCarQuickSellNavigationFragment_MembersInjector {
  public static void injectViewModelFactory(MotorsCarQuickSellNavigationFragment instance,
      ViewModelFactory<NavigationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSellItemNavigationManager(MotorsCarQuickSellNavigationFragment instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }
}
