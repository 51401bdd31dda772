/*
 * Assigns the quick-sell view model factory straight into the QuickSellCarDetailsFragment field it
 * reads from; the field stays unset until injectQuickSellViewModelFactory is called with that
 * fragment.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.presentation.QuickSellCarDetailsViewModel;

public final class QuickSellCarDetailsFragment_MembersInjector {
  public static void injectQuickSellViewModelFactory(QuickSellCarDetailsFragment instance,
      ViewModelFactory<QuickSellCarDetailsViewModel> quickSellViewModelFactory) {
    instance.quickSellViewModelFactory = quickSellViewModelFactory;
  }
}
