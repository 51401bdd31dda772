/*
 * A Dagger Factory that builds a MyFavouritesAnalyticsProvider by calling the held
 * FavouritesComposeNavigationModule with an Analytics taken from its provider. get() resolves
 * Analytics on each call and routes through the static method, so both paths share the same null
 * check on the module's result.
 */
package nz.co.fenrevel.fenrevel.feature.favourites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAnalyticsProvider;

/**
 * Provides the favourites screen's analytics, built by the module over the app's Analytics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesComposeNavigationModule_ProvideMyFavouritesAnalyticsProviderFactory implements Factory<MyFavouritesAnalyticsProvider> {
  private final FavouritesComposeNavigationModule module;

  // Only resolved inside get(); constructing this factory never calls the provider.
  private final Provider<Analytics> analyticsProvider;

  private FavouritesComposeNavigationModule_ProvideMyFavouritesAnalyticsProviderFactory(
      FavouritesComposeNavigationModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyFavouritesAnalyticsProvider get() {
    return provideMyFavouritesAnalyticsProvider(module, analyticsProvider.get());
  }

  public static FavouritesComposeNavigationModule_ProvideMyFavouritesAnalyticsProviderFactory create(
      FavouritesComposeNavigationModule module, Provider<Analytics> analyticsProvider) {
    return new FavouritesComposeNavigationModule_ProvideMyFavouritesAnalyticsProviderFactory(module, analyticsProvider);
  }

  public static MyFavouritesAnalyticsProvider provideMyFavouritesAnalyticsProvider(
      FavouritesComposeNavigationModule instance, Analytics analytics) {
    // checkNotNullFromProvides turns a null from the module into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyFavouritesAnalyticsProvider(analytics));
  }
}
