/*
 * Supplies an AppFavouritesConfig for Dagger by combining a FavouritesSubConfig and a
 * SessionManager, each taken from its own provider, through the companion's
 * provideAppFavouritesConfig$app_release method. Instances come only from create(), which takes
 * the two providers in the same order as the constructor. Each get() fetches both dependencies
 * again and calls the companion again, so this factory keeps no config between calls.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory implements Factory<AppFavouritesConfig> {
  /**
   * Source of the favourites sub-config passed as the companion's first argument.
   */
  private final Provider<FavouritesSubConfig> favouritesSubConfigProvider;

  /**
   * Source of the SessionManager passed as the companion's second argument.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory(
      Provider<FavouritesSubConfig> favouritesSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.favouritesSubConfigProvider = favouritesSubConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppFavouritesConfig get() {
    // The sub-config provider is asked before the session manager provider. Swapping them would
    // not compile, because the parameter types differ.
    return provideAppFavouritesConfig$app_release(favouritesSubConfigProvider.get(), sessionManagerProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory create(
      Provider<FavouritesSubConfig> favouritesSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory(favouritesSubConfigProvider, sessionManagerProvider);
  }

  public static AppFavouritesConfig provideAppFavouritesConfig$app_release(
      FavouritesSubConfig favouritesSubConfig, SessionManager sessionManager) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing favourites
    // config fails here instead of later in the caller.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.provideAppFavouritesConfig$app_release(favouritesSubConfig, sessionManager));
  }
}
