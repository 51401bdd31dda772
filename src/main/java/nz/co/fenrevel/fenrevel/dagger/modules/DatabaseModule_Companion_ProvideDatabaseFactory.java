/*
 * Opens the app's Database through DatabaseModule.Companion.provideDatabase, using an Android
 * Context, app preferences, category manager preferences and a logger. Each get() resolves all
 * four providers and passes them straight through, then checks that the result is non-null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class DatabaseModule_Companion_ProvideDatabaseFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CategoryManagerPreferences> categoryPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private DatabaseModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManagerPreferences> categoryPreferencesProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.categoryPreferencesProvider = categoryPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Database get() {
    // The context is resolved first, then the preferences and the logger; this class caches
    // nothing, so every call reaches provideDatabase again.
    return provideDatabase(contextProvider.get(), appPreferencesProvider.get(), categoryPreferencesProvider.get(), loggerProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManagerPreferences> categoryPreferencesProvider,
      Provider<Logger> loggerProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseFactory(contextProvider, appPreferencesProvider, categoryPreferencesProvider, loggerProvider);
  }

  public static Database provideDatabase(Context context, AppPreferences appPreferences,
      CategoryManagerPreferences categoryPreferences, Logger logger) {
    // provideDatabase is reached through the Companion field on DatabaseModule; a null result
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabase(context, appPreferences, categoryPreferences, logger));
  }
}
