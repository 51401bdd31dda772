/*
 * Supplies a PropertyHomeSubConfig by handing the RemoteConfig from its provider to the module's
 * providePropertyHomeSubConfig method. Instances come only from create, because the constructor is
 * private. Each call to get resolves the config again, and the static method rejects a null
 * result.
 */
package nz.co.fenrevel.propertyhome.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;

@Instrumented
public final class PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory implements Factory<PropertyHomeSubConfig> {
  private final PropertyHomeFeatureModule module;

  private final Provider<RemoteConfig> configProvider;

  private PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory(
      PropertyHomeFeatureModule module, Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PropertyHomeSubConfig get() {
    // Calls configProvider on every request, so any reuse of the RemoteConfig or of the result
    // depends on that provider and the module, not on this class.
    return providePropertyHomeSubConfig(module, configProvider.get());
  }

  public static PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory create(
      PropertyHomeFeatureModule module, Provider<RemoteConfig> configProvider) {
    return new PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory(module, configProvider);
  }

  public static PropertyHomeSubConfig providePropertyHomeSubConfig(
      PropertyHomeFeatureModule instance, RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyHomeSubConfig(config));
  }
}
