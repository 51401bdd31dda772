/*
 * Produces PropertyHomeActionButtons by handing the RemoteConfig from appConfigProvider to an
 * instance method of the PropertyHomePageModule held here. Each get() fetches the config and calls
 * the module again, because this class keeps no result between calls.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;

public final class PropertyHomePageModule_ProvideActionButtons$app_releaseFactory implements Factory<PropertyHomeActionButtons> {
  /**
   * Module object the factory was created with; it is needed because the provision method is an
   * instance method, not a static one.
   */
  private final PropertyHomePageModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private PropertyHomePageModule_ProvideActionButtons$app_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyHomeActionButtons get() {
    return provideActionButtons$app_release(module, appConfigProvider.get());
  }

  public static PropertyHomePageModule_ProvideActionButtons$app_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomePageModule_ProvideActionButtons$app_releaseFactory(module, appConfigProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException.
   */
  public static PropertyHomeActionButtons provideActionButtons$app_release(
      PropertyHomePageModule instance, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionButtons$app_release(appConfig));
  }
}
