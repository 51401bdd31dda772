/*
 * Stateless Dagger factory for CarDetails: get delegates to CarQuickSellModule.provideCarDetails,
 * which takes no inputs, and rejects a null result with a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails;

public final class CarQuickSellModule_ProvideCarDetailsFactory implements Factory<CarDetails> {
  /**
   * A single shared instance is enough because the factory has no fields; create always returns
   * it.
   */
  private static final CarQuickSellModule_ProvideCarDetailsFactory INSTANCE = new CarQuickSellModule_ProvideCarDetailsFactory();

  @Override
  public CarDetails get() {
    return provideCarDetails();
  }

  public static CarQuickSellModule_ProvideCarDetailsFactory create() {
    return INSTANCE;
  }

  public static CarDetails provideCarDetails() {
    return Preconditions.checkNotNull(CarQuickSellModule.provideCarDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
