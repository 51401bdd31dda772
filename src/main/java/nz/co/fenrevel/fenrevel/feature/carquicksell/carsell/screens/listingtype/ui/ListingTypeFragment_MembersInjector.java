/*
 * Sets the fragment's viewModelFactory field directly, so the field must be visible in this
 * package and the call must come before the fragment reads it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation.ListingTypeViewModel;

public final class ListingTypeFragment_MembersInjector {
  public static void injectViewModelFactory(ListingTypeFragment instance,
      ViewModelFactory<ListingTypeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
