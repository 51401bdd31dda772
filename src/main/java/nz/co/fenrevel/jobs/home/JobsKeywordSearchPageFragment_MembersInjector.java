/*
 * Assigns three dependencies of the keyword search fragment, each static method writing its
 * argument straight into the matching fragment field with no null check. The calls can run in any
 * order but must finish before the fragment reads those fields, and repeating a call replaces the
 * earlier value.
 */
package nz.co.fenrevel.jobs.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider;

@Instrumented
public final class JobsKeywordSearchPageFragment_MembersInjector {
  public static void injectSearchViewModelFactory(JobsKeywordSearchPageFragment instance,
      ViewModelFactory<JobsSearchFilterCellViewModel> searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  public static void injectAnalytics(JobsKeywordSearchPageFragment instance,
      JobsHomeAnalyticsProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectExternalNavigationProvider(JobsKeywordSearchPageFragment instance,
      JobsHomeExternalNavigationProvider externalNavigationProvider) {
    instance.externalNavigationProvider = externalNavigationProvider;
  }
}
