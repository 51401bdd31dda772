/*
 * Factory that produces an AboutAppViewModel from a BetaRepository and a CoroutineDispatcher,
 * fetching both from providers each time get runs.
 */
package nz.co.fenrevel.fenrevel.feature.account.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.fenrevel.feature.beta.BetaRepository;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<BetaRepository> betaRepositoryProvider;

  /**
   * The dispatcher is supplied from outside, so the view model runs its work on whatever
   * dispatcher the graph binds here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AboutAppViewModel_Factory(Provider<BetaRepository> betaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.betaRepositoryProvider = betaRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AboutAppViewModel get() {
    // Each call returns a new view model, and the two providers are queried in argument order.
    return newInstance(betaRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AboutAppViewModel_Factory create(Provider<BetaRepository> betaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AboutAppViewModel_Factory(betaRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that get uses, and that callers can use directly when both dependencies are
   * already at hand.
   */
  public static AboutAppViewModel newInstance(BetaRepository betaRepository,
      CoroutineDispatcher ioDispatcher) {
    return new AboutAppViewModel(betaRepository, ioDispatcher);
  }
}
