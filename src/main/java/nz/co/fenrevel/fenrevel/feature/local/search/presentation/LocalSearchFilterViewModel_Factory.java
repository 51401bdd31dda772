/*
 * Builds LocalSearchFilterViewModel instances from six providers. get reads each provider once, in
 * constructor order, and passes the values to newInstance, which calls the constructor; create is
 * a static way to build the factory from the same providers. The flag for local search support
 * arrives as a boxed Boolean and is unboxed on its way to newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.location.api.LocationManager;

public final class LocalSearchFilterViewModel_Factory implements Factory<LocalSearchFilterViewModel> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocalSearchPermissionManager> localSearchPermissionManagerProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<LocalSearchRepository> localSearchRepositoryProvider;

  /**
   * Supplies a boxed Boolean, but newInstance takes a primitive boolean, so a null from this
   * provider throws a NullPointerException in get before any view model is built.
   */
  private final Provider<Boolean> supportsLocalSearchProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LocalSearchFilterViewModel_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<LocalSearchPermissionManager> localSearchPermissionManagerProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<LocalSearchRepository> localSearchRepositoryProvider,
      Provider<Boolean> supportsLocalSearchProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.localSearchPermissionManagerProvider = localSearchPermissionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.localSearchRepositoryProvider = localSearchRepositoryProvider;
    this.supportsLocalSearchProvider = supportsLocalSearchProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LocalSearchFilterViewModel get() {
    // No argument is cached between calls, so each view model gets whatever each provider returns
    // at that moment; sharing across view models depends on each provider's scoping.
    return newInstance(locationManagerProvider.get(), localSearchPermissionManagerProvider.get(), appConfigProvider.get(), localSearchRepositoryProvider.get(), supportsLocalSearchProvider.get(), sessionManagerProvider.get());
  }

  public static LocalSearchFilterViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalSearchPermissionManager> localSearchPermissionManagerProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<LocalSearchRepository> localSearchRepositoryProvider,
      Provider<Boolean> supportsLocalSearchProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LocalSearchFilterViewModel_Factory(locationManagerProvider, localSearchPermissionManagerProvider, appConfigProvider, localSearchRepositoryProvider, supportsLocalSearchProvider, sessionManagerProvider);
  }

  public static LocalSearchFilterViewModel newInstance(LocationManager locationManager,
      LocalSearchPermissionManager localSearchPermissionManager, RemoteConfig appConfig,
      LocalSearchRepository localSearchRepository, boolean supportsLocalSearch,
      SessionManager sessionManager) {
    // Arguments are positional: the constructor must keep this order of location manager,
    // permission manager, remote config, repository, flag and session manager.
    return new LocalSearchFilterViewModel(locationManager, localSearchPermissionManager, appConfig, localSearchRepository, supportsLocalSearch, sessionManager);
  }
}
