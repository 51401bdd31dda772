/*
 * Writes the given view-model factory straight into a DescriptionFragment's viewModelFactory
 * field, and a null argument is stored as is.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

public final class DescriptionFragment_MembersInjector {
  public static void injectViewModelFactory(DescriptionFragment instance,
      ViewModelFactory<DescriptionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
