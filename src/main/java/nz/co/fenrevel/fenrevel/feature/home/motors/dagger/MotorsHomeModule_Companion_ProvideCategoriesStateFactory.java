/*
 * Supplies CategoriesState from the argument-free
 * MotorsHomeModule.Companion.provideCategoriesState. create returns one shared factory, but each
 * get calls the module method again.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesState;

public final class MotorsHomeModule_Companion_ProvideCategoriesStateFactory implements Factory<CategoriesState> {
  @Override
  public CategoriesState get() {
    return provideCategoriesState();
  }

  public static MotorsHomeModule_Companion_ProvideCategoriesStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesState provideCategoriesState() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MotorsHomeModule.Companion.provideCategoriesState());
  }

  /**
   * The holder class is initialised on the first call to create, giving one lazily built instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final MotorsHomeModule_Companion_ProvideCategoriesStateFactory INSTANCE = new MotorsHomeModule_Companion_ProvideCategoriesStateFactory();
  }
}
