/*
 * Static setters that put a view-model factory and an external navigation provider into a
 * SavedSearchesFragment by direct field assignment, so both fields must stay reachable from this
 * package.
 */
package nz.co.fenrevel.motorshome.ui.savedsearch;

import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider;
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel;

public final class SavedSearchesFragment_MembersInjector {
  public static void injectViewModelFactory(SavedSearchesFragment instance,
      MotorsHomeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExternalNavigationProvider(SavedSearchesFragment instance,
      ExternalNavigationProvider externalNavigationProvider) {
    instance.externalNavigationProvider = externalNavigationProvider;
  }
}
