/*
 * Builds ExperimentalFeaturesViewModel objects from three providers: initial state, remote config
 * and app preferences. The private constructor leaves create as the only way to get a factory.
 * get() asks each provider once per call, in that order, before handing the results to
 * newInstance. Because newInstance is static, a caller that already holds the three values can
 * build the view model without any providers.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class ExperimentalFeaturesViewModel_Factory implements Factory<ExperimentalFeaturesViewModel> {
  private final Provider<ExperimentalFeaturesState> initialStateProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private ExperimentalFeaturesViewModel_Factory(
      Provider<ExperimentalFeaturesState> initialStateProvider,
      Provider<RemoteConfig> configProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.initialStateProvider = initialStateProvider;
    this.configProvider = configProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ExperimentalFeaturesViewModel get() {
    // The argument order must match the view model's constructor: state, config, preferences.
    return newInstance(initialStateProvider.get(), configProvider.get(), appPreferencesProvider.get());
  }

  public static ExperimentalFeaturesViewModel_Factory create(
      Provider<ExperimentalFeaturesState> initialStateProvider,
      Provider<RemoteConfig> configProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ExperimentalFeaturesViewModel_Factory(initialStateProvider, configProvider, appPreferencesProvider);
  }

  public static ExperimentalFeaturesViewModel newInstance(ExperimentalFeaturesState initialState,
      RemoteConfig config, AppPreferences appPreferences) {
    return new ExperimentalFeaturesViewModel(initialState, config, appPreferences);
  }
}
