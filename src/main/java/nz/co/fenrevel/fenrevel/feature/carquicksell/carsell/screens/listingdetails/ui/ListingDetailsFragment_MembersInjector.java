/*
 * Gives a ListingDetailsFragment its ViewModelFactory for ListingDetailsViewModel by writing
 * directly into the fragment's field.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation.ListingDetailsViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(ListingDetailsFragment instance,
      ViewModelFactory<ListingDetailsViewModel> viewModelFactory) {
    // There is no null check, and a later call overwrites an earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
