/*
 * Sets the view-model factory on a BundleFragment by writing straight into its viewModelFactory
 * field, with no null check.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.BundleViewModel;

public final class BundleFragment_MembersInjector {
  public static void injectViewModelFactory(BundleFragment instance,
      ViewModelFactory<BundleViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
