/*
 * Hands out NavigationState from CarSellModule.provideNavigationState. The method takes no inputs,
 * so create() always returns the single shared factory instance.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.NavigationState;

public final class CarSellModule_ProvideNavigationStateFactory implements Factory<NavigationState> {
  @Override
  public NavigationState get() {
    return provideNavigationState();
  }

  public static CarSellModule_ProvideNavigationStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationState provideNavigationState() {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        CarSellModule.provideNavigationState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, so the factory is created
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final CarSellModule_ProvideNavigationStateFactory INSTANCE = new CarSellModule_ProvideNavigationStateFactory();
  }
}
