/*
 * Dagger factory that builds a ListingRepository from six providers. The constructor only stores
 * the providers. Each get() call pulls one value from every provider and passes them to
 * newInstance, in the order the ListingRepository constructor takes them. The static create and
 * newInstance let callers build the factory itself, or build a repository from dependencies they
 * already hold, without going through get().
 */
package nz.co.fenrevel.fenrevel.util;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ListingRepository_Factory implements Factory<ListingRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Supplies the Observable of Integer values that the repository receives as its
   * trimMemoryCallback argument.
   */
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  public ListingRepository_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
  }

  @Override
  public ListingRepository get() {
    // Every provider is asked again on each call and newInstance always constructs a new
    // repository. Whether dependencies are shared between calls depends on how each provider is
    // scoped.
    return newInstance(wrapperProvider.get(), sessionManagerProvider.get(), alertablesProvider.get(), appConfigProvider.get(), appPreferencesProvider.get(), trimMemoryCallbackProvider.get());
  }

  /**
   * Only wraps the given providers and resolves none of them, so nothing is built until get() is
   * called.
   */
  public static ListingRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    return new ListingRepository_Factory(wrapperProvider, sessionManagerProvider, alertablesProvider, appConfigProvider, appPreferencesProvider, trimMemoryCallbackProvider);
  }

  /**
   * Builds a repository straight from resolved dependencies. The argument order must stay aligned
   * with the ListingRepository constructor, because several parameters would be mismatched by
   * position.
   */
  public static ListingRepository newInstance(FenreVelWrapper wrapper,
      SessionManager sessionManager, Alertables alertables, RemoteConfig appConfig,
      AppPreferences appPreferences, Observable<Integer> trimMemoryCallback) {
    return new ListingRepository(wrapper, sessionManager, alertables, appConfig, appPreferences, trimMemoryCallback);
  }
}
