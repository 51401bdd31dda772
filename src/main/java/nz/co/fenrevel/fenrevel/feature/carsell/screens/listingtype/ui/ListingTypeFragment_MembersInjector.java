/*
 * Stores the given ViewModelFactory into the viewModelFactory field of a ListingTypeFragment by
 * direct assignment, so that field cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation.ListingTypeViewModel;

public final class ListingTypeFragment_MembersInjector {
    public static void injectViewModelFactory(ListingTypeFragment listingTypeFragment,
            ViewModelFactory<ListingTypeViewModel> viewModelFactory) {
        listingTypeFragment.viewModelFactory = viewModelFactory;
    }
}
