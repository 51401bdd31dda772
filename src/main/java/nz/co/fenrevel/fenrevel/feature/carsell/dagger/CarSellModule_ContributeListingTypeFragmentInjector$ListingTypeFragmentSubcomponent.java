/*
 * Dagger Android injector for ListingTypeFragment: its nested Factory creates an AndroidInjector
 * that fills in that fragment's injected members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.ui.ListingTypeFragment;

public interface CarSellModule_ContributeListingTypeFragmentInjector$ListingTypeFragmentSubcomponent extends AndroidInjector<ListingTypeFragment> {
  public interface Factory extends AndroidInjector.Factory<ListingTypeFragment> {}
}
