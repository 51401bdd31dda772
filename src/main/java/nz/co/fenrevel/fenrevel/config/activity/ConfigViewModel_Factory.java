/*
 * Creates ConfigViewModel instances from two providers. The constructor is private, so create is
 * the only way to get a factory. Each get() asks the initial-state provider and then the config
 * provider, and passes both values to newInstance, which calls the view model's constructor.
 * Because newInstance is static, a caller that already holds both values can use it without a
 * factory.
 */
package nz.co.fenrevel.fenrevel.config.activity;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<ConfigState> initialStateProvider;

  private final Provider<RemoteConfig> configProvider;

  private ConfigViewModel_Factory(Provider<ConfigState> initialStateProvider,
      Provider<RemoteConfig> configProvider) {
    this.initialStateProvider = initialStateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigViewModel get() {
    return newInstance(initialStateProvider.get(), configProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<ConfigState> initialStateProvider,
      Provider<RemoteConfig> configProvider) {
    return new ConfigViewModel_Factory(initialStateProvider, configProvider);
  }

  public static ConfigViewModel newInstance(ConfigState initialState, RemoteConfig config) {
    return new ConfigViewModel(initialState, config);
  }
}
