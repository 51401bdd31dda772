/*
 * Dagger Android injector for VehiclesDetailsFragment: its nested Factory creates the
 * AndroidInjector that fills in that fragment's injected members.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.ui.VehiclesDetailsFragment;

public interface CarSellModule_ContributeVehicleDetailsFragmentInjector$VehiclesDetailsFragmentSubcomponent extends AndroidInjector<VehiclesDetailsFragment> {
  public interface Factory extends AndroidInjector.Factory<VehiclesDetailsFragment> {}
}
