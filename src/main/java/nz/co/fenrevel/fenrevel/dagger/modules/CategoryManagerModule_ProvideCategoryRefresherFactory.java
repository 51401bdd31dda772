/*
 * Builds a CategoryRefresher through CategoryManagerModule.INSTANCE from the application mode,
 * environment and category preferences, an OkHttpClient, a Logger and a RoomDatabase. Four of the
 * six providers are resolved at once on each get(). The HTTP client and the database are wrapped
 * in Lazy, so neither is requested until the refresher first asks for it.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import androidx.room.RoomDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.OkHttpClient;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryRefresherFactory implements Factory<CategoryRefresher> {
  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private final Provider<CategoryManagerPreferences> categoryPreferencesProvider;

  /**
   * Only ever passed on as a Lazy, so get() never obtains the client itself.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Typed as the general RoomDatabase and, like the client, passed on only lazily.
   */
  private final Provider<RoomDatabase> databaseProvider;

  private CategoryManagerModule_ProvideCategoryRefresherFactory(
      Provider<ApplicationMode> applicationModeProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<CategoryManagerPreferences> categoryPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Logger> loggerProvider,
      Provider<RoomDatabase> databaseProvider) {
    this.applicationModeProvider = applicationModeProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.categoryPreferencesProvider = categoryPreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.loggerProvider = loggerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryRefresher get() {
    // The eager arguments resolve left to right: mode, environment preferences, category
    // preferences, then logger. The two DoubleCheck.lazy wrappers are built without calling their
    // providers. Each get() makes fresh Lazy wrappers, so the remembered values belong to one
    // refresher and are not shared across calls.
    return provideCategoryRefresher(applicationModeProvider.get(), environmentPreferencesProvider.get(), categoryPreferencesProvider.get(), DoubleCheck.lazy(okHttpClientProvider), loggerProvider.get(), DoubleCheck.lazy(databaseProvider));
  }

  public static CategoryManagerModule_ProvideCategoryRefresherFactory create(
      Provider<ApplicationMode> applicationModeProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<CategoryManagerPreferences> categoryPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Logger> loggerProvider,
      Provider<RoomDatabase> databaseProvider) {
    return new CategoryManagerModule_ProvideCategoryRefresherFactory(applicationModeProvider, environmentPreferencesProvider, categoryPreferencesProvider, okHttpClientProvider, loggerProvider, databaseProvider);
  }

  public static CategoryRefresher provideCategoryRefresher(ApplicationMode applicationMode,
      EnvironmentPreferences environmentPreferences,
      CategoryManagerPreferences categoryPreferences, Lazy<OkHttpClient> okHttpClient, Logger logger,
      Lazy<RoomDatabase> database) {
    // A null refresher from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoryManagerModule.INSTANCE.provideCategoryRefresher(applicationMode, environmentPreferences, categoryPreferences, okHttpClient, logger, database));
  }
}
