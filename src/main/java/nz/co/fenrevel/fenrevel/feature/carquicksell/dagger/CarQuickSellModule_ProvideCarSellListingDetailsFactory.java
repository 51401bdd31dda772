/*
 * Input-free Dagger factory for CarSellListingDetails that forwards to
 * CarQuickSellModule.provideCarSellListingDetails and rejects null results.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails;

public final class CarQuickSellModule_ProvideCarSellListingDetailsFactory implements Factory<CarSellListingDetails> {
  /**
   * Created eagerly and shared; create hands back this same object each time because there are no
   * providers to hold.
   */
  private static final CarQuickSellModule_ProvideCarSellListingDetailsFactory INSTANCE = new CarQuickSellModule_ProvideCarSellListingDetailsFactory();

  @Override
  public CarSellListingDetails get() {
    return provideCarSellListingDetails();
  }

  public static CarQuickSellModule_ProvideCarSellListingDetailsFactory create() {
    return INSTANCE;
  }

  public static CarSellListingDetails provideCarSellListingDetails() {
    // Every call invokes the module method again, so whether callers share one listing-details
    // object depends on that method.
    return Preconditions.checkNotNull(CarQuickSellModule.provideCarSellListingDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
