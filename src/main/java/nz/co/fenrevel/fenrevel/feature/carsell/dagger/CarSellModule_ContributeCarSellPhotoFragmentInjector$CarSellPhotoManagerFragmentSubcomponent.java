/*
 * Dagger Android injector for CarSellPhotoManagerFragment: its nested Factory creates the
 * AndroidInjector that fills in that fragment's injected members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.photopicker.ui.CarSellPhotoManagerFragment;

public interface CarSellModule_ContributeCarSellPhotoFragmentInjector$CarSellPhotoManagerFragmentSubcomponent extends AndroidInjector<CarSellPhotoManagerFragment> {
  public interface Factory extends AndroidInjector.Factory<CarSellPhotoManagerFragment> {}
}
