/*
 * Dagger Android injector for ListingDetailsFragment: its nested Factory creates the
 * AndroidInjector that fills in that fragment's injected members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.ui.ListingDetailsFragment;

public interface CarSellModule_ContributeListingDetailsFragmentInjector$ListingDetailsFragmentSubcomponent extends AndroidInjector<ListingDetailsFragment> {
  public interface Factory extends AndroidInjector.Factory<ListingDetailsFragment> {}
}
