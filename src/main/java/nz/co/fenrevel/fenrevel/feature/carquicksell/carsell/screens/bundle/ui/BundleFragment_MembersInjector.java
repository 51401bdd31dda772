/*
 * Gives a BundleFragment its ViewModelFactory for BundleViewModel by writing the factory straight
 * into the fragment's field.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.ui;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation.BundleViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BundleFragment_MembersInjector {
  public static void injectViewModelFactory(BundleFragment instance,
      ViewModelFactory<BundleViewModel> viewModelFactory) {
    // This is a plain field write with no null check, and a second call replaces the first value.
    instance.viewModelFactory = viewModelFactory;
  }
}
