/*
 * Dagger factory for CarSellLogger with no dependencies: get calls
 * CarQuickSellModule.provideCarSellLogger and throws a NullPointerException if it returns null.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;

public final class CarQuickSellModule_ProvideCarSellLoggerFactory implements Factory<CarSellLogger> {
  /**
   * Shared stateless instance that create returns.
   */
  private static final CarQuickSellModule_ProvideCarSellLoggerFactory INSTANCE = new CarQuickSellModule_ProvideCarSellLoggerFactory();

  @Override
  public CarSellLogger get() {
    return provideCarSellLogger();
  }

  public static CarQuickSellModule_ProvideCarSellLoggerFactory create() {
    return INSTANCE;
  }

  public static CarSellLogger provideCarSellLogger() {
    // Calls the module method again on every get, with no caching here.
    return Preconditions.checkNotNull(CarQuickSellModule.provideCarSellLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
