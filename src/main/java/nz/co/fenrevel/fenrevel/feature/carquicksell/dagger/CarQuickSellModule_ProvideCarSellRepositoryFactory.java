/*
 * Dagger factory that assembles the CarSellRepository from five inputs: the listing template, the
 * car sell data source, the session manager, the app config and the car sell logger. Each get
 * resolves all five providers in that order and passes them to
 * CarQuickSellModule.provideCarSellRepository. The result of that call is null-checked before it
 * is returned. The template and data source are the same types that sibling factories in this
 * package produce.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellDataSource;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.session.api.SessionManager;

public final class CarQuickSellModule_ProvideCarSellRepositoryFactory implements Factory<CarSellRepository> {
  private final Provider<CarListingTemplate> templateProvider;

  private final Provider<CarSellDataSource> carSellDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  public CarQuickSellModule_ProvideCarSellRepositoryFactory(
      Provider<CarListingTemplate> templateProvider,
      Provider<CarSellDataSource> carSellDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    this.templateProvider = templateProvider;
    this.carSellDataSourceProvider = carSellDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
  }

  @Override
  public CarSellRepository get() {
    // Java evaluates the arguments left to right, so if an earlier provider throws, the later ones
    // are never asked and the module is not called.
    return provideCarSellRepository(templateProvider.get(), carSellDataSourceProvider.get(), sessionManagerProvider.get(), appConfigProvider.get(), carSellLoggerProvider.get());
  }

  /**
   * Mirrors the constructor; no provider is touched until get.
   */
  public static CarQuickSellModule_ProvideCarSellRepositoryFactory create(
      Provider<CarListingTemplate> templateProvider,
      Provider<CarSellDataSource> carSellDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new CarQuickSellModule_ProvideCarSellRepositoryFactory(templateProvider, carSellDataSourceProvider, sessionManagerProvider, appConfigProvider, carSellLoggerProvider);
  }

  public static CarSellRepository provideCarSellRepository(CarListingTemplate template,
      CarSellDataSource carSellDataSource, SessionManager sessionManager, AppConfig appConfig,
      CarSellLogger carSellLogger) {
    // A null from the module raises a NullPointerException with the non-@Nullable message, so no
    // null repository is ever returned.
    return Preconditions.checkNotNull(CarQuickSellModule.provideCarSellRepository(template, carSellDataSource, sessionManager, appConfig, carSellLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
