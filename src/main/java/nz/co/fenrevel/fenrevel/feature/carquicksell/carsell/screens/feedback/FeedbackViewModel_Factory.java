/*
 * Builds a FeedbackViewModel from three providers: a CarSellRepository, a SessionManager and a
 * CarSellLogger. create and the constructor only store the providers. Each get call fetches one
 * value from each provider and passes them to the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger;
import nz.co.fenrevel.session.api.SessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  // The three providers are held as given and are read on every get call.
  private final Provider<CarSellRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CarSellLogger> carSellLoggerProvider;

  public FeedbackViewModel_Factory(Provider<CarSellRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.carSellLoggerProvider = carSellLoggerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The providers are read in constructor order: repository, then session manager, then logger.
    // If any provider throws, no view model is built.
    return new FeedbackViewModel(repositoryProvider.get(), sessionManagerProvider.get(), carSellLoggerProvider.get());
  }

  // This matches the constructor and returns a new factory on each call.
  public static FeedbackViewModel_Factory create(Provider<CarSellRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider, sessionManagerProvider, carSellLoggerProvider);
  }
}
