/*
 * Supplies the PropertySoldSearchSubConfig by calling a method on a held PropertySoldModule
 * instance with the RemoteConfig from its provider. Unlike the companion-backed factories, this
 * one needs the module object itself, which create stores alongside the provider. get combines the
 * two on each call and rejects a null result.
 */
package nz.co.fenrevel.property.soldsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;

@Instrumented
public final class PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory implements Factory<PropertySoldSearchSubConfig> {
  private final PropertySoldModule module;

  private final Provider<RemoteConfig> configProvider;

  private PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory(PropertySoldModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PropertySoldSearchSubConfig get() {
    return providePropertySoldSearchSubConfig(module, configProvider.get());
  }

  public static PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory create(
      PropertySoldModule module, Provider<RemoteConfig> configProvider) {
    return new PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory(module, configProvider);
  }

  /**
   * Takes the module instance as a plain argument, so the config can be built without a factory
   * once a RemoteConfig has been resolved.
   */
  public static PropertySoldSearchSubConfig providePropertySoldSearchSubConfig(
      PropertySoldModule instance, RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertySoldSearchSubConfig(config));
  }
}
