/*
 * Derives CategoryManagerPreferences from AppPreferences through CategoryManagerModule.INSTANCE,
 * reading the app preferences from their provider each time get() runs.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryManagerPreferencesFactory implements Factory<CategoryManagerPreferences> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private CategoryManagerModule_ProvideCategoryManagerPreferencesFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CategoryManagerPreferences get() {
    // Nothing is cached: each call goes back through the module for a new preferences object.
    return provideCategoryManagerPreferences(appPreferencesProvider.get());
  }

  public static CategoryManagerModule_ProvideCategoryManagerPreferencesFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new CategoryManagerModule_ProvideCategoryManagerPreferencesFactory(appPreferencesProvider);
  }

  public static CategoryManagerPreferences provideCategoryManagerPreferences(
      AppPreferences appPreferences) {
    // checkNotNullFromProvides throws NullPointerException on a null from the module instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(CategoryManagerModule.INSTANCE.provideCategoryManagerPreferences(appPreferences));
  }
}
