/*
 * Creates AboutAppViewModel for Dagger from three providers: a beta repository, a coroutine
 * dispatcher and a logger. create stores the providers, get pulls one value from each per call and
 * passes them to newInstance, which runs the constructor, so every get yields a new view model.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<BetaRepository> betaRepositoryProvider;

  /**
   * Supplies the dispatcher the view model receives as ioDispatcher; the type alone does not fix
   * which dispatcher is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private AboutAppViewModel_Factory(Provider<BetaRepository> betaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    this.betaRepositoryProvider = betaRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AboutAppViewModel get() {
    // If any provider throws, no view model is built, since all three values are fetched before
    // the constructor runs.
    return newInstance(betaRepositoryProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  public static AboutAppViewModel_Factory create(
      Provider<BetaRepository> betaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    return new AboutAppViewModel_Factory(betaRepositoryProvider, ioDispatcherProvider, loggerProvider);
  }

  public static AboutAppViewModel newInstance(BetaRepository betaRepository,
      CoroutineDispatcher ioDispatcher, Logger logger) {
    return new AboutAppViewModel(betaRepository, ioDispatcher, logger);
  }
}
