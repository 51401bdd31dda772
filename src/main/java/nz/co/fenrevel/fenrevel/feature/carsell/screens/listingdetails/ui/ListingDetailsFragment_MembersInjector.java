/*
 * Gives a ListingDetailsFragment its view-model factory by assigning the fragment's
 * viewModelFactory field directly, so the fragment must be non-null when this runs.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation.ListingDetailsViewModel;

public final class ListingDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(ListingDetailsFragment instance,
      ViewModelFactory<ListingDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
