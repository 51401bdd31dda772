/*
 * Writes a ViewModelFactory straight into a PlateInputFragment's viewModelFactory field, replacing
 * any earlier value, with no null check.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation.PlateInputViewModel;

public final class PlateInputFragment_MembersInjector {
  public static void injectViewModelFactory(
      PlateInputFragment instance,
      ViewModelFactory<PlateInputViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
