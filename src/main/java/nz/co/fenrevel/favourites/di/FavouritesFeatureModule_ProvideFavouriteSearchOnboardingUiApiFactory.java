/*
 * Dagger factory for the onboarding dialog builder. It needs no inputs, so create() hands out one
 * shared instance. get() calls the Kotlin module object and fails if the result is null.
 */
package nz.co.fenrevel.favourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi;

public final class FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory implements Factory<FavouriteSearchOnboardingUiApi> {
  @Override
  public FavouriteSearchOnboardingUiApi get() {
    return provideFavouriteSearchOnboardingUiApi();
  }

  public static FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteSearchOnboardingUiApi provideFavouriteSearchOnboardingUiApi() {
    return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouriteSearchOnboardingUiApi());
  }

  /**
   * The JVM builds INSTANCE on first access to this nested class, so it is made lazily and once,
   * with no locking here.
   */
  private static final class InstanceHolder {
    static final FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory INSTANCE = new FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory();
  }
}
