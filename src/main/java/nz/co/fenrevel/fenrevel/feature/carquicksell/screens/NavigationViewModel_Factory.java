/*
 * Creates NavigationViewModel objects on demand for Dagger. It keeps one Provider for each of the
 * four constructor arguments. At each get() it asks every provider for a value and hands the
 * values to a new view model in constructor order. The static create() only wraps the constructor,
 * so both paths give the same kind of factory.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  /**
   * Kept as a Provider rather than a value, so the state is fetched anew at each get(); nothing is
   * fetched while the factory is being built.
   */
  private final Provider<NavigationState> initialStateProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  public NavigationViewModel_Factory(Provider<NavigationState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<CarSellLogger> carSellLoggerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Returns a distinct view model on every call and caches nothing here; whether the repository
    // or logger is shared between view models depends only on how those providers are scoped.
    return new NavigationViewModel(initialStateProvider.get(), carSellRepositoryProvider.get(), alertablesProvider.get(), carSellLoggerProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<NavigationState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<CarSellLogger> carSellLoggerProvider) {
    return new NavigationViewModel_Factory(initialStateProvider, carSellRepositoryProvider, alertablesProvider, carSellLoggerProvider);
  }
}
