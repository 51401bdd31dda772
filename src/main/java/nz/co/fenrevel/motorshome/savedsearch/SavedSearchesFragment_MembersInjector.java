/*
 * Static helpers that write the view-model factory and the external navigation provider straight
 * into a SavedSearchesFragment's fields. Neither helper checks for null, and the fields must be
 * reachable from this package, so they cannot be private.
 */
package nz.co.fenrevel.motorshome.savedsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider;
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel;

@Instrumented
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
