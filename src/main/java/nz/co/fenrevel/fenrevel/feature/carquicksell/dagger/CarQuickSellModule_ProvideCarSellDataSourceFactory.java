/*
 * Single-input Dagger factory: get resolves the wrapper provider and passes the wrapper to
 * CarQuickSellModule.provideCarSellDataSource, null-checking what comes back.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds the car sell data source over the FenreVelWrapper; the repository factory takes this as
 * one of its inputs.
 */
public final class CarQuickSellModule_ProvideCarSellDataSourceFactory implements Factory<CarSellDataSource> {
  /**
   * Held as a provider rather than a wrapper instance, so resolution waits until get is called.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  public CarQuickSellModule_ProvideCarSellDataSourceFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CarSellDataSource get() {
    // Each get resolves the wrapper again and calls the module method anew.
    return provideCarSellDataSource(wrapperProvider.get());
  }

  public static CarQuickSellModule_ProvideCarSellDataSourceFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new CarQuickSellModule_ProvideCarSellDataSourceFactory(wrapperProvider);
  }

  /**
   * Callable without a factory instance; throws a NullPointerException if the module returns null.
   */
  public static CarSellDataSource provideCarSellDataSource(FenreVelWrapper wrapper) {
    return Preconditions.checkNotNull(CarQuickSellModule.provideCarSellDataSource(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
