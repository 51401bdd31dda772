/*
 * A Dagger Factory for FavouritesComposeNavigation that pairs a fixed module instance with a
 * SessionManager provider. Each get() resolves the provider first, then passes the session manager
 * to the module through the static method, which throws on a null result. That method is public
 * and static, so it can also be called with a SessionManager already in hand.
 */
package nz.co.fenrevel.fenrevel.feature.favourites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.favourites.compose.api.FavouritesComposeNavigation;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Provides the app's favourites navigation, built by the module with the session manager its
 * provider gives at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesComposeNavigationModule_ProvideFenreVelFavouritesComposeNavigationFactory implements Factory<FavouritesComposeNavigation> {
  private final FavouritesComposeNavigationModule module;

  // Left unresolved until get(), so creating this factory does not need a SessionManager to exist
  // yet.
  private final Provider<SessionManager> sessionManagerProvider;

  private FavouritesComposeNavigationModule_ProvideFenreVelFavouritesComposeNavigationFactory(
      FavouritesComposeNavigationModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FavouritesComposeNavigation get() {
    return provideFenreVelFavouritesComposeNavigation(module, sessionManagerProvider.get());
  }

  public static FavouritesComposeNavigationModule_ProvideFenreVelFavouritesComposeNavigationFactory create(
      FavouritesComposeNavigationModule module, Provider<SessionManager> sessionManagerProvider) {
    return new FavouritesComposeNavigationModule_ProvideFenreVelFavouritesComposeNavigationFactory(module, sessionManagerProvider);
  }

  public static FavouritesComposeNavigation provideFenreVelFavouritesComposeNavigation(
      FavouritesComposeNavigationModule instance, SessionManager sessionManager) {
    // Throws if the module returns null, rather than handing a null navigation to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelFavouritesComposeNavigation(sessionManager));
  }
}
