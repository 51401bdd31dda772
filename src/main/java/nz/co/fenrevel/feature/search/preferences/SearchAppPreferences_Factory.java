/*
 * Creates SearchAppPreferences from an AppPreferences provider. get() reads the provider on each
 * call and passes the value to newInstance, which builds a new object every time. create is a
 * static alias for the constructor.
 */
package nz.co.fenrevel.feature.search.preferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class SearchAppPreferences_Factory implements Factory<SearchAppPreferences> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public SearchAppPreferences_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SearchAppPreferences get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static SearchAppPreferences_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchAppPreferences_Factory(appPreferencesProvider);
  }

  /**
   * Its return type is the one that injectAppPreferences in
   * BaseSearchContainerFragment_MembersInjector accepts.
   */
  public static SearchAppPreferences newInstance(AppPreferences appPreferences) {
    return new SearchAppPreferences(appPreferences);
  }
}
