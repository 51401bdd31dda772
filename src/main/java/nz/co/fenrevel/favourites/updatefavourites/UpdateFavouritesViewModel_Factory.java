/*
 * Builds an UpdateFavouritesViewModel from six dependencies, each held as a provider: initial
 * state, wrapper, util, favourites sub-config, session manager and an IO coroutine dispatcher. get
 * pulls one value from every provider and passes them in constructor order to newInstance, so each
 * call yields a new view model. create wires the providers, and newInstance lets callers that
 * already hold the values skip them.
 */
package nz.co.fenrevel.favourites.updatefavourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class UpdateFavouritesViewModel_Factory implements Factory<UpdateFavouritesViewModel> {
  /**
   * Kept as providers rather than values, so each get can receive fresh instances if the bindings
   * behind them are unscoped.
   */
  private final Provider<UpdateFavouritesState> initialStateProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<UpdateFavouritesUtil> utilProvider;

  private final Provider<FavouritesSubConfig> favouritesSubConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UpdateFavouritesViewModel_Factory(Provider<UpdateFavouritesState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<UpdateFavouritesUtil> utilProvider,
      Provider<FavouritesSubConfig> favouritesSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.initialStateProvider = initialStateProvider;
    this.wrapperProvider = wrapperProvider;
    this.utilProvider = utilProvider;
    this.favouritesSubConfigProvider = favouritesSubConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateFavouritesViewModel get() {
    // Providers are queried left to right in constructor-parameter order; reordering them here
    // would pass values to the wrong parameters wherever two have compatible types.
    return newInstance(initialStateProvider.get(), wrapperProvider.get(), utilProvider.get(), favouritesSubConfigProvider.get(), sessionManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static UpdateFavouritesViewModel_Factory create(
      Provider<UpdateFavouritesState> initialStateProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<UpdateFavouritesUtil> utilProvider,
      Provider<FavouritesSubConfig> favouritesSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateFavouritesViewModel_Factory(initialStateProvider, wrapperProvider, utilProvider, favouritesSubConfigProvider, sessionManagerProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match UpdateFavouritesViewModel's constructor exactly, because the values
   * are passed positionally.
   */
  public static UpdateFavouritesViewModel newInstance(UpdateFavouritesState initialState,
      FenreVelWrapper wrapper, UpdateFavouritesUtil util, FavouritesSubConfig favouritesSubConfig,
      SessionManager sessionManager, CoroutineDispatcher ioDispatcher) {
    return new UpdateFavouritesViewModel(initialState, wrapper, util, favouritesSubConfig, sessionManager, ioDispatcher);
  }
}
