/*
 * Supplies CarSellRepository instances to Dagger by pulling each of its five dependencies from its
 * own provider. Nothing is cached here: every get() call asks all five providers again and
 * constructs a fresh repository, so whether dependencies are shared depends on how those providers
 * are bound. create is a static shortcut for the constructor and takes the same arguments in the
 * same order.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.carsell.logging.CarSellLogger;
import nz.co.fenrevel.session.api.SessionManager;

public final class CarSellRepository_Factory implements Factory<CarSellRepository> {
  /**
   * Provider for the repository's nested CarListingTemplate type; it is the first constructor
   * argument, and the field order matches both the constructor and create.
   */
  private final Provider<CarSellRepository.CarListingTemplate> templateProvider;

  private final Provider<CarSellDataSource> carSellDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  public CarSellRepository_Factory(
      Provider<CarSellRepository.CarListingTemplate> templateProvider,
      Provider<CarSellDataSource> carSellDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    this.templateProvider = templateProvider;
    this.carSellDataSourceProvider = carSellDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
  }

  @Override
  public CarSellRepository get() {
    // Providers are read in the same order as the CarSellRepository constructor parameters, so any
    // reordering there must be mirrored here and in create.
    return new CarSellRepository(
        templateProvider.get(),
        carSellDataSourceProvider.get(),
        sessionManagerProvider.get(),
        appConfigProvider.get(),
        carSellLoggerProvider.get());
  }

  public static CarSellRepository_Factory create(
      Provider<CarSellRepository.CarListingTemplate> templateProvider,
      Provider<CarSellDataSource> carSellDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new CarSellRepository_Factory(
        templateProvider,
        carSellDataSourceProvider,
        sessionManagerProvider,
        appConfigProvider,
        carSellLoggerProvider);
  }
}
