/*
 * Hands out CarDetails from CarSellModule.provideCarDetails, which needs no inputs, so one shared
 * factory instance serves every caller.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails;

public final class CarSellModule_ProvideCarDetailsFactory implements Factory<CarDetails> {
  @Override
  public CarDetails get() {
    return provideCarDetails();
  }

  public static CarSellModule_ProvideCarDetailsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarDetails provideCarDetails() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        CarSellModule.provideCarDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CarSellModule_ProvideCarDetailsFactory INSTANCE = new CarSellModule_ProvideCarDetailsFactory();
  }
}
