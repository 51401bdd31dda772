/*
 * Static setters that each assign one dependency to a HomeownerPropertyFragment: its view model
 * factory, its app version string and its navigator. Each writes the fragment's field with the
 * value exactly as passed, with no null check.
 */
package nz.co.fenrevel.feature.property.homeowner;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory;

/**
 * Sets the homeowner fragment's injected fields directly, so the fields must stay non-private.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeownerPropertyFragment_MembersInjector {
  // The field takes the graph's Companion.Factory, not a per-property
  // HomeownerPropertyViewModelFactory, so the id is bound elsewhere.
  public static void injectViewModelFactory(HomeownerPropertyFragment instance,
      HomeownerPropertyViewModelFactory.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppVersion(HomeownerPropertyFragment instance, String appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectNavigator(HomeownerPropertyFragment instance,
      PropertyHomeownerNavigator navigator) {
    instance.navigator = navigator;
  }
}
