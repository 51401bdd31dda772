/*
 * Supplies CategoriesState to Dagger by calling MotorsHomeModule.provideCategoriesState. With no
 * inputs, one shared factory instance is handed out by create(). Every get() calls the module
 * method again, and a null result becomes a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesState;

public final class MotorsHomeModule_ProvideCategoriesStateFactory implements Factory<CategoriesState> {
  private static final MotorsHomeModule_ProvideCategoriesStateFactory INSTANCE = new MotorsHomeModule_ProvideCategoriesStateFactory();

  @Override
  public CategoriesState get() {
    return provideCategoriesState();
  }

  public static MotorsHomeModule_ProvideCategoriesStateFactory create() {
    return INSTANCE;
  }

  public static CategoriesState provideCategoriesState() {
    return Preconditions.checkNotNull(MotorsHomeModule.provideCategoriesState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
