/*
 * Builds a PlateInputViewModel from five providers: initial state, repository, analytics, logger
 * and alertables. Each get() call asks every provider for a value and passes the values into a new
 * view model. Nothing is shared between calls unless a provider itself keeps handing back the same
 * object. create() only forwards to the constructor and adds no checks.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputState;

public final class PlateInputViewModel_Factory implements Factory<PlateInputViewModel> {
  /**
   * Each provider is stored unresolved; none is called until get().
   */
  private final Provider<PlateInputState> initialStateProvider;

  private final Provider<CarSellRepository> carSellRepositoryProvider;

  private final Provider<CarSellAnalytics> carSellAnalyticsProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  private final Provider<Alertables> alertablesProvider;

  public PlateInputViewModel_Factory(
      Provider<PlateInputState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider,
      Provider<Alertables> alertablesProvider) {
    this.initialStateProvider = initialStateProvider;
    this.carSellRepositoryProvider = carSellRepositoryProvider;
    this.carSellAnalyticsProvider = carSellAnalyticsProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public PlateInputViewModel get() {
    // Arguments follow the PlateInputViewModel constructor order: state, repository, analytics,
    // logger, alertables. Java evaluates them left to right, so the initial-state provider is
    // always asked first. Any change to that constructor's parameters must be mirrored here and in
    // both create() and the constructor of this class.
    return new PlateInputViewModel(
        initialStateProvider.get(),
        carSellRepositoryProvider.get(),
        carSellAnalyticsProvider.get(),
        carSellLoggerProvider.get(),
        alertablesProvider.get());
  }

  /**
   * Same result as calling the constructor with these five providers.
   */
  public static PlateInputViewModel_Factory create(
      Provider<PlateInputState> initialStateProvider,
      Provider<CarSellRepository> carSellRepositoryProvider,
      Provider<CarSellAnalytics> carSellAnalyticsProvider,
      Provider<CarSellLogger> carSellLoggerProvider,
      Provider<Alertables> alertablesProvider) {
    return new PlateInputViewModel_Factory(
        initialStateProvider,
        carSellRepositoryProvider,
        carSellAnalyticsProvider,
        carSellLoggerProvider,
        alertablesProvider);
  }
}
