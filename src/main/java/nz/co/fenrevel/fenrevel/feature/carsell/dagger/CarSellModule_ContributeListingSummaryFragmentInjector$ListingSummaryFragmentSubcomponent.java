/*
 * Dagger Android injector for ListingSummaryFragment: its nested Factory creates the
 * AndroidInjector that fills in that fragment's injected members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.ui.ListingSummaryFragment;

public interface CarSellModule_ContributeListingSummaryFragmentInjector$ListingSummaryFragmentSubcomponent extends AndroidInjector<ListingSummaryFragment> {
  public interface Factory extends AndroidInjector.Factory<ListingSummaryFragment> {}
}
