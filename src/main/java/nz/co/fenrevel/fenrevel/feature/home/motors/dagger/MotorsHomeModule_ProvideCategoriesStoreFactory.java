/*
 * Builds the categories Store for Dagger from a CategoriesState drawn from the injected provider.
 * create() makes a new factory around that provider. get() fetches the state and passes it to
 * MotorsHomeModule.provideCategoriesStore.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesEvent;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesState;

public final class MotorsHomeModule_ProvideCategoriesStoreFactory implements Factory<Store<CategoriesState, CategoriesEvent>> {
  private final Provider<CategoriesState> categoriesStateProvider;

  public MotorsHomeModule_ProvideCategoriesStoreFactory(
      Provider<CategoriesState> categoriesStateProvider) {
    this.categoriesStateProvider = categoriesStateProvider;
  }

  @Override
  public Store<CategoriesState, CategoriesEvent> get() {
    // The state is pulled from the provider on each call, so whether stores share one state
    // depends on how that provider is bound.
    return provideCategoriesStore(categoriesStateProvider.get());
  }

  public static MotorsHomeModule_ProvideCategoriesStoreFactory create(
      Provider<CategoriesState> categoriesStateProvider) {
    return new MotorsHomeModule_ProvideCategoriesStoreFactory(categoriesStateProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so callers
   * never receive a null store.
   */
  public static Store<CategoriesState, CategoriesEvent> provideCategoriesStore(
      CategoriesState categoriesState) {
    return Preconditions.checkNotNull(MotorsHomeModule.provideCategoriesStore(categoriesState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
