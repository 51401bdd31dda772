/*
 * Dagger Android injector for PlateInputFragment: its nested Factory creates an AndroidInjector
 * that fills in that fragment's injected members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.ui.PlateInputFragment;

public interface CarSellModule_ContributePlateInputFragmentInjector$PlateInputFragmentSubcomponent extends AndroidInjector<PlateInputFragment> {
  public interface Factory extends AndroidInjector.Factory<PlateInputFragment> {}
}
