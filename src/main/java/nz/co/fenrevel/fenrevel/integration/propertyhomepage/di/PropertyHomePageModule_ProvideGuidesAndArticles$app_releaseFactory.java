/*
 * Resolves PropertyHomeGuidesAndArticles for injection: the RemoteConfig from appConfigProvider
 * goes to the PropertyHomePageModule held in module. The result is checked for null before it is
 * returned.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;

public final class PropertyHomePageModule_ProvideGuidesAndArticles$app_releaseFactory implements Factory<PropertyHomeGuidesAndArticles> {
  private final PropertyHomePageModule module;

  /**
   * Held as a provider rather than as a RemoteConfig, so the config is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private PropertyHomePageModule_ProvideGuidesAndArticles$app_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyHomeGuidesAndArticles get() {
    return provideGuidesAndArticles$app_release(module, appConfigProvider.get());
  }

  public static PropertyHomePageModule_ProvideGuidesAndArticles$app_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomePageModule_ProvideGuidesAndArticles$app_releaseFactory(module, appConfigProvider);
  }

  /**
   * Lets generated code call the module without a factory object; a null result throws
   * NullPointerException.
   */
  public static PropertyHomeGuidesAndArticles provideGuidesAndArticles$app_release(
      PropertyHomePageModule instance, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuidesAndArticles$app_release(appConfig));
  }
}
