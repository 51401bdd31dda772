/*
 * Builds a Store of CategoriesState and CategoriesEvent from a state taken from the injected
 * provider. get asks stateProvider for a state on every call and passes it to
 * MotorsHomeModule.Companion.provideCategoriesStore. Whether successive stores share one state
 * depends on how that provider is scoped. The static provideCategoriesStore can also be called
 * directly with a state, and a null result from the module raises a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesEvent;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesState;

public final class MotorsHomeModule_Companion_ProvideCategoriesStoreFactory implements Factory<Store<CategoriesState, CategoriesEvent>> {
  private final Provider<CategoriesState> stateProvider;

  public MotorsHomeModule_Companion_ProvideCategoriesStoreFactory(
      Provider<CategoriesState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public Store<CategoriesState, CategoriesEvent> get() {
    return provideCategoriesStore(stateProvider.get());
  }

  public static MotorsHomeModule_Companion_ProvideCategoriesStoreFactory create(
      Provider<CategoriesState> stateProvider) {
    return new MotorsHomeModule_Companion_ProvideCategoriesStoreFactory(stateProvider);
  }

  public static Store<CategoriesState, CategoriesEvent> provideCategoriesStore(
      CategoriesState state) {
    return Preconditions.checkNotNullFromProvides(MotorsHomeModule.Companion.provideCategoriesStore(state));
  }
}
