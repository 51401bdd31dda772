/*
 * Supplies the bundle screen's starting BundleState on demand. get() fetches a CarSellRepository
 * from the injected Provider and passes it to BundleModule.provideInitialState through the static
 * helper, which callers that already hold a repository can also use. Nothing is cached, so each
 * get() asks the module again.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleState;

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
    BundleState state = BundleModule.provideInitialState(carSellRepository);
    // A null state from the module throws NullPointerException here with this message, so every
    // caller of get() or of this helper receives a non-null BundleState.
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }
}
