/*
 * Builds WatchlistCreationPromptPreferences from an AppPreferences value supplied by a Dagger
 * provider. create keeps the provider, get resolves it, and newInstance passes the result to the
 * preferences constructor.
 */
package nz.co.fenrevel.watchlist.creationprompt.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class WatchlistCreationPromptPreferences_Factory implements Factory<WatchlistCreationPromptPreferences> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private WatchlistCreationPromptPreferences_Factory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public WatchlistCreationPromptPreferences get() {
    // The provider is consulted on every call rather than once at creation. Each get therefore
    // yields a new preferences object wrapping whatever AppPreferences the provider returns at
    // that moment.
    return newInstance(appPreferencesProvider.get());
  }

  public static WatchlistCreationPromptPreferences_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new WatchlistCreationPromptPreferences_Factory(appPreferencesProvider);
  }

  public static WatchlistCreationPromptPreferences newInstance(AppPreferences appPreferences) {
    return new WatchlistCreationPromptPreferences(appPreferences);
  }
}
