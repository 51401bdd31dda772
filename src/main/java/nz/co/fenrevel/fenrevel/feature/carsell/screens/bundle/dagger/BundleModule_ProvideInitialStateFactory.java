/*
 * Supplies the starting BundleState by passing a CarSellRepository taken from its provider to
 * BundleModule.provideInitialState. The static provideInitialState wrapper lets callers reach the
 * same logic without a factory instance.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleState;

public final class BundleModule_ProvideInitialStateFactory implements Factory<BundleState> {
  private final Provider<CarSellRepository> carSellRepositoryProvider;

  public BundleModule_ProvideInitialStateFactory(
      Provider<CarSellRepository> carSellRepositoryProvider) {
    this.carSellRepositoryProvider = carSellRepositoryProvider;
  }

  @Override
  public BundleState get() {
    return provideInitialState(carSellRepositoryProvider.get());
  }

  public static BundleModule_ProvideInitialStateFactory create(
      Provider<CarSellRepository> carSellRepositoryProvider) {
    return new BundleModule_ProvideInitialStateFactory(carSellRepositoryProvider);
  }

  public static BundleState provideInitialState(CarSellRepository carSellRepository) {
    // A null result from the module method becomes a NullPointerException carrying this message,
    // so anything receiving this BundleState can rely on it being non-null.
    return Preconditions.checkNotNull(BundleModule.provideInitialState(carSellRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
