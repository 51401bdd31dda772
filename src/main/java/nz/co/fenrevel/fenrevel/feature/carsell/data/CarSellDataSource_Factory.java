package nz.co.fenrevel.fenrevel.feature.carsell.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for CarSellDataSource; each get() builds a new instance, pulling a FenreVelWrapper
 * from the provider at that moment rather than at construction.
 */
public final class CarSellDataSource_Factory implements Factory<CarSellDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public CarSellDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CarSellDataSource get() {
    return new CarSellDataSource(wrapperProvider.get());
  }

  public static CarSellDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new CarSellDataSource_Factory(wrapperProvider);
  }
}
