/*
 * Assigns the landing page fragment's dependencies, with one static method per field, each writing
 * the given object straight into a field of the fragment. The methods share no state and can run
 * in any order. All of them must run before the fragment reads those fields, since a field that
 * was never assigned is still null. Nothing checks the arguments, so a null is stored as given,
 * and a second call replaces the earlier value.
 */
package nz.co.fenrevel.jobs.home;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider;
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator;
import nz.co.fenrevel.search.api.navigation.CategoryDialogNavigator;
import nz.co.fenrevel.search.api.navigation.LocationDialogNavigator;

@Instrumented
public final class JobsHomeLandingPageFragment_MembersInjector {
  /**
   * The two view model factory setters both take a ViewModelFactory, but with different type
   * arguments (JobsHomeViewModel here, JobsSearchFilterCellViewModel in the next method), so
   * passing one where the other belongs fails to compile.
   */
  public static void injectViewModelFactory(JobsHomeLandingPageFragment instance,
      ViewModelFactory<JobsHomeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchViewModelFactory(JobsHomeLandingPageFragment instance,
      ViewModelFactory<JobsSearchFilterCellViewModel> searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  public static void injectExternalNavigationProvider(JobsHomeLandingPageFragment instance,
      JobsHomeExternalNavigationProvider externalNavigationProvider) {
    instance.externalNavigationProvider = externalNavigationProvider;
  }

  public static void injectJobsSeeAllNavigator(JobsHomeLandingPageFragment instance,
      JobsSeeAllNavigator jobsSeeAllNavigator) {
    instance.jobsSeeAllNavigator = jobsSeeAllNavigator;
  }

  public static void injectAnalytics(JobsHomeLandingPageFragment instance,
      JobsHomeAnalyticsProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(JobsHomeLandingPageFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectLocationDialogNavigator(JobsHomeLandingPageFragment instance,
      LocationDialogNavigator locationDialogNavigator) {
    instance.locationDialogNavigator = locationDialogNavigator;
  }

  public static void injectCategoryDialogNavigator(JobsHomeLandingPageFragment instance,
      CategoryDialogNavigator categoryDialogNavigator) {
    instance.categoryDialogNavigator = categoryDialogNavigator;
  }
}
