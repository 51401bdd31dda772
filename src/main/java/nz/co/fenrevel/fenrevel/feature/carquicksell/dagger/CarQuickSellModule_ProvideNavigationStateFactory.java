/*
 * Dependency-free Dagger factory for NavigationState: get delegates to
 * CarQuickSellModule.provideNavigationState and null-checks the result.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.NavigationState;

public final class CarQuickSellModule_ProvideNavigationStateFactory implements Factory<NavigationState> {
  /**
   * A single static instance that create returns, which works because the factory keeps no fields.
   */
  private static final CarQuickSellModule_ProvideNavigationStateFactory INSTANCE = new CarQuickSellModule_ProvideNavigationStateFactory();

  @Override
  public NavigationState get() {
    return provideNavigationState();
  }

  public static CarQuickSellModule_ProvideNavigationStateFactory create() {
    return INSTANCE;
  }

  public static NavigationState provideNavigationState() {
    // The module is called afresh on every get, so whether screens share one NavigationState
    // depends on that method, not on this factory.
    return Preconditions.checkNotNull(CarQuickSellModule.provideNavigationState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
