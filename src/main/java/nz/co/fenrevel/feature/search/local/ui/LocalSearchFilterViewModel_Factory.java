/*
 * Supplies LocalSearchFilterViewModel instances by taking one value from each of five stored
 * providers and passing them to the view model's constructor. The constructor or create only
 * stores the providers, and they are read when get() runs, so no dependency is fetched until a
 * view model is requested. newInstance holds the constructor's argument order and can be called
 * with objects that are already built, without going through the providers.
 */
package nz.co.fenrevel.feature.search.local.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.local.search.util.LocationManager;
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository;
import nz.co.fenrevel.fenrevel.feature.local.search.util.LocalSearchPermissionManager;

@Instrumented
public final class LocalSearchFilterViewModel_Factory implements Factory<LocalSearchFilterViewModel> {
  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<LocalSearchPermissionManager> permissionManagerProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<LocalSearchRepository> repositoryProvider;

  /**
   * This is a boxed Boolean, but newInstance takes a primitive boolean. If this provider returns
   * null, get() throws NullPointerException while unboxing the value.
   */
  public final Provider<Boolean> enabledProvider;

  public LocalSearchFilterViewModel_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<LocalSearchPermissionManager> permissionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<LocalSearchRepository> repositoryProvider, Provider<Boolean> enabledProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public LocalSearchFilterViewModel get() {
    // Providers are read left to right in the constructor's argument order. If one provider
    // throws, the call stops and the later providers are not asked.
    return newInstance(locationManagerProvider.get(), permissionManagerProvider.get(), remoteConfigProvider.get(), repositoryProvider.get(), enabledProvider.get());
  }

  public static LocalSearchFilterViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalSearchPermissionManager> permissionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<LocalSearchRepository> repositoryProvider, Provider<Boolean> enabledProvider) {
    return new LocalSearchFilterViewModel_Factory(locationManagerProvider, permissionManagerProvider, remoteConfigProvider, repositoryProvider, enabledProvider);
  }

  public static LocalSearchFilterViewModel newInstance(LocationManager locationManager,
      LocalSearchPermissionManager permissionManager, RemoteConfig remoteConfig,
      LocalSearchRepository repository, boolean enabled) {
    return new LocalSearchFilterViewModel(locationManager, permissionManager, remoteConfig, repository, enabled);
  }
}
