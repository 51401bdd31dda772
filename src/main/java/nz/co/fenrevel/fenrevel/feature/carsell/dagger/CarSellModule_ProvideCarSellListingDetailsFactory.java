/*
 * Hands out CarSellListingDetails from CarSellModule.provideCarSellListingDetails. The module
 * method takes no inputs, so create() always returns one shared factory instance.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails;

public final class CarSellModule_ProvideCarSellListingDetailsFactory implements Factory<CarSellListingDetails> {
  @Override
  public CarSellListingDetails get() {
    return provideCarSellListingDetails();
  }

  public static CarSellModule_ProvideCarSellListingDetailsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarSellListingDetails provideCarSellListingDetails() {
    // A null from the module method is turned into a NullPointerException carrying the
    // non-@Nullable message.
    return Preconditions.checkNotNull(
        CarSellModule.provideCarSellListingDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built on first use of INSTANCE, since the JVM initialises this holder lazily and once.
   */
  private static final class InstanceHolder {
    private static final CarSellModule_ProvideCarSellListingDetailsFactory INSTANCE = new CarSellModule_ProvideCarSellListingDetailsFactory();
  }
}
