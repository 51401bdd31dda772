/*
 * Static setters that write the view model factory, analytics and app-link intent into
 * CollectionFragment's lateinit fields; they must run before onViewCreated, where the lazy view
 * model reads viewModelFactory and the lazy controller reads analytics.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;

@Instrumented
public final class CollectionFragment_MembersInjector {
  public static void injectViewModelFactory(CollectionFragment instance,
      ViewModelFactory<CollectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CollectionFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCreateAppLinkIntent(CollectionFragment instance,
      CreateAppLinkIntent createAppLinkIntent) {
    instance.createAppLinkIntent = createAppLinkIntent;
  }
}
