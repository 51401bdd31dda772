/*
 * Supplies FavouritesDialogNavigation objects: get() hands the stored MemberProfileModule to the
 * static method, which calls the module's provideFavouritesDialogNavigation.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.api.FavouritesDialogNavigation;

public final class MemberProfileModule_ProvideFavouritesDialogNavigationFactory implements Factory<FavouritesDialogNavigation> {
  private final MemberProfileModule module;

  public MemberProfileModule_ProvideFavouritesDialogNavigationFactory(MemberProfileModule module) {
    this.module = module;
  }

  @Override
  public FavouritesDialogNavigation get() {
    return provideFavouritesDialogNavigation(module);
  }
  public static FavouritesDialogNavigation provideFavouritesDialogNavigation(
      MemberProfileModule instance) {
    // A null from the module raises an exception here, at injection time, instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesDialogNavigation());
  }
}
