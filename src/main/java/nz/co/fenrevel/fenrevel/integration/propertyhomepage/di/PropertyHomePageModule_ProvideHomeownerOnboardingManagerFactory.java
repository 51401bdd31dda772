package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.ui.landing.HomeownerOnboardingManager;

/**
 * Provides the manager from the module and config provider, and offers the static provision helper,
 * which calls the module instance passed in and rejects a null manager.
 */
public final class PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory implements Factory<HomeownerOnboardingManager> {
  private final PropertyHomePageModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  public PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomeownerOnboardingManager get() {
    return provideHomeownerOnboardingManager(module, appConfigProvider.get());
  }

  public static HomeownerOnboardingManager provideHomeownerOnboardingManager(
      PropertyHomePageModule instance, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeownerOnboardingManager(appConfig));
  }
}
