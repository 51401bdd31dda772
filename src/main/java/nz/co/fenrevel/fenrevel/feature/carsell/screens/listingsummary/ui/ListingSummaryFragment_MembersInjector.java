/*
 * Sets the view model factory on a ListingSummaryFragment by writing straight to its
 * viewModelFactory field, so that field cannot be private; this must run before the fragment reads
 * the field.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation.ListingSummaryViewModel;

public final class ListingSummaryFragment_MembersInjector {
  public static void injectViewModelFactory(ListingSummaryFragment instance,
      ViewModelFactory<ListingSummaryViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
