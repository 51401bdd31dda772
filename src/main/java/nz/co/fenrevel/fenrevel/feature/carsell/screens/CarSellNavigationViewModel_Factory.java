/*
 * Builds CarSellNavigationViewModel instances on demand from four providers held since
 * construction. Each call to get asks every provider for a value and passes the results
 * positionally to the constructor, so a new view model is made on every call, though the providers
 * may hand back shared objects. The static create method is an entry point equivalent to calling
 * the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.session.api.SessionManager;

public final class CarSellNavigationViewModel_Factory implements Factory<CarSellNavigationViewModel> {
  private final Provider<NavigationState> initialStateProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  public CarSellNavigationViewModel_Factory(Provider<NavigationState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider) {
    this.initialStateProvider = initialStateProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public CarSellNavigationViewModel get() {
    // Argument order must match the view model constructor: initial navigation state, repository,
    // session manager, alertables.
    return new CarSellNavigationViewModel(initialStateProvider.get(), carSellRepositoryProvider.get(), sessionManagerProvider.get(), alertablesProvider.get());
  }

  public static CarSellNavigationViewModel_Factory create(
      Provider<NavigationState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider) {
    return new CarSellNavigationViewModel_Factory(initialStateProvider, carSellRepositoryProvider, sessionManagerProvider, alertablesProvider);
  }
}
