/*
 * Supplies the LocalSearchPermissionManager binding by resolving AppPreferences from its provider
 * and passing it to SearchModule.INSTANCE.provideLocalSearchPermissionManager. create() stores the
 * provider, and each get() resolves it before delegating.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class SearchModule_ProvideLocalSearchPermissionManagerFactory
    implements Factory<LocalSearchPermissionManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private SearchModule_ProvideLocalSearchPermissionManagerFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LocalSearchPermissionManager get() {
    // AppPreferences is resolved on every get(), not once at construction, so building the factory
    // creates no preferences object.
    return provideLocalSearchPermissionManager(appPreferencesProvider.get());
  }

  public static SearchModule_ProvideLocalSearchPermissionManagerFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchModule_ProvideLocalSearchPermissionManagerFactory(appPreferencesProvider);
  }

  /**
   * Proxies {@link SearchModule#provideLocalSearchPermissionManager(AppPreferences)}.
   */
  public static LocalSearchPermissionManager provideLocalSearchPermissionManager(
      AppPreferences appPreferences) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideLocalSearchPermissionManager(appPreferences));
  }
}
