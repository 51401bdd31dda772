/*
 * Creates the PropertyHomeEnableSoldSearch object by passing the current RemoteConfig to the
 * module's instance method of the matching name. The constructor is private, so create() is the
 * only way to build this factory. get() repeats the config lookup and the module call on every
 * use.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;

public final class PropertyHomePageModule_ProvideEnableSoldSearchCategory$app_releaseFactory implements Factory<PropertyHomeEnableSoldSearch> {
  private final PropertyHomePageModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  private PropertyHomePageModule_ProvideEnableSoldSearchCategory$app_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyHomeEnableSoldSearch get() {
    return provideEnableSoldSearchCategory$app_release(module, appConfigProvider.get());
  }

  public static PropertyHomePageModule_ProvideEnableSoldSearchCategory$app_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomePageModule_ProvideEnableSoldSearchCategory$app_releaseFactory(module, appConfigProvider);
  }

  /**
   * Both arguments pass straight through; if the module returns null, checkNotNullFromProvides
   * throws NullPointerException instead of letting null reach the dependent.
   */
  public static PropertyHomeEnableSoldSearch provideEnableSoldSearchCategory$app_release(
      PropertyHomePageModule instance, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnableSoldSearchCategory$app_release(appConfig));
  }
}
