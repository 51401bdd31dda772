/*
 * Sets the four injected fields of a JobsSeeAllFragment: the repository provider, the view model
 * Factory, Analytics and the listing navigator. Each static method writes one field directly, so
 * those fields must be reachable from this package, and injection has to run before the fragment
 * reads them. The methods do no null checks and can be called in any order.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.jobs.matching.api.data.di.SeeAllJobsRepositoryProvider;
import nz.co.fenrevel.jobs.see.all.screen.api.JobSeeAllListingNavigator;
import nz.co.fenrevel.jobs.see.all.screen.di.Factory;

@Instrumented
public final class JobsSeeAllFragment_MembersInjector {
  public static void injectRepositoryProvider(JobsSeeAllFragment instance,
      SeeAllJobsRepositoryProvider repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }

  public static void injectViewModelFactory(JobsSeeAllFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(JobsSeeAllFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectListingNavigator(JobsSeeAllFragment instance,
      JobSeeAllListingNavigator listingNavigator) {
    instance.listingNavigator = listingNavigator;
  }
}
