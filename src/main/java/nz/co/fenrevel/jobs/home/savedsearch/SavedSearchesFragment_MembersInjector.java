/*
 * Sets a SavedSearchesFragment's dependencies by writing straight into its viewModelFactory and
 * externalNavigationProvider fields. The two static methods are independent and keep no state, so
 * they can run in either order. Each one overwrites whatever value its field already held.
 */
package nz.co.fenrevel.jobs.home.savedsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider;

@Instrumented
public final class SavedSearchesFragment_MembersInjector {
  public static void injectViewModelFactory(SavedSearchesFragment instance,
      ViewModelFactory<SavedSearchesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExternalNavigationProvider(SavedSearchesFragment instance,
      JobsHomeExternalNavigationProvider externalNavigationProvider) {
    instance.externalNavigationProvider = externalNavigationProvider;
  }
}
