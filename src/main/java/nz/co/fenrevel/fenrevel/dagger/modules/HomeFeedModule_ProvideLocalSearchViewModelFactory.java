/*
 * Provides a LocalSearchViewModel by fetching six dependencies, from remote config to search
 * preferences, and handing them to HomeFeedModule.provideLocalSearchViewModel. The instance method
 * get() delegates to the static provideLocalSearchViewModel, which also checks the module's result
 * for null. Because get() calls the module every time, each request returns what the module builds
 * on that call rather than a shared value.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

/**
 * Every dependency is read from its provider on each get(), in the order the module method takes
 * them.
 */
@Instrumented
public final class HomeFeedModule_ProvideLocalSearchViewModelFactory implements Factory<LocalSearchViewModel> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<LocalSearchPermissionManager> permissionsManagerProvider;

  private final Provider<SearchAppPreferences> searchPreferencesProvider;

  /**
   * Private; the arguments arrive from create() in the same order they are stored and later read.
   */
  private HomeFeedModule_ProvideLocalSearchViewModelFactory(Provider<RemoteConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<LocalSearchPermissionManager> permissionsManagerProvider,
      Provider<SearchAppPreferences> searchPreferencesProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
  }

  @Override
  public LocalSearchViewModel get() {
    // Unlike in the Discover items factory, none of these dependencies is wrapped in Lazy, so all
    // six providers run before the module method, and an exception from any of them stops the view
    // model from being built.
    return provideLocalSearchViewModel(appConfigProvider.get(), appPreferencesProvider.get(), locationManagerProvider.get(), wrapperProvider.get(), permissionsManagerProvider.get(), searchPreferencesProvider.get());
  }

  /**
   * All six provider types differ, so passing providers in the wrong order fails to compile rather
   * than mixing up dependencies.
   */
  public static HomeFeedModule_ProvideLocalSearchViewModelFactory create(
      Provider<RemoteConfig> appConfigProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<LocalSearchPermissionManager> permissionsManagerProvider,
      Provider<SearchAppPreferences> searchPreferencesProvider) {
    return new HomeFeedModule_ProvideLocalSearchViewModelFactory(appConfigProvider, appPreferencesProvider, locationManagerProvider, wrapperProvider, permissionsManagerProvider, searchPreferencesProvider);
  }

  public static LocalSearchViewModel provideLocalSearchViewModel(RemoteConfig appConfig,
      AppPreferences appPreferences, LocationManager locationManager, FenreVelWrapper wrapper,
      LocalSearchPermissionManager permissionsManager, SearchAppPreferences searchPreferences) {
    // A null view model from the module raises NullPointerException here, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(HomeFeedModule.provideLocalSearchViewModel(appConfig, appPreferences, locationManager, wrapper, permissionsManager, searchPreferences));
  }
}
