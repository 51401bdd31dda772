/*
 * Builds a FeedbackViewModel from a repository, a session manager and a logger, each taken from
 * its own provider. The constructor and the static create() store the three providers without
 * calling them, so nothing is fetched until get() runs.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository;
import nz.co.fenrevel.fenrevel.feature.carsell.logging.CarSellLogger;
import nz.co.fenrevel.session.api.SessionManager;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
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

  /**
   * Each call fetches all three dependencies again and makes a new view model. Java evaluates the
   * arguments left to right, so the repository is requested first and the logger last.
   */
  @Override
  public FeedbackViewModel get() {
    return new FeedbackViewModel(repositoryProvider.get(), sessionManagerProvider.get(), carSellLoggerProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<CarSellRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CarSellLogger> carSellLoggerProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider, sessionManagerProvider, carSellLoggerProvider);
  }
}
