/*
 * Field-injection helper that assigns the VehicleDetailsViewModel factory directly into the
 * fragment's viewModelFactory field. The field stays unset until this runs, so it must be called
 * before the fragment reads it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.VehicleDetailsViewModel;

public final class VehiclesDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(VehiclesDetailsFragment instance,
      ViewModelFactory<VehicleDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
