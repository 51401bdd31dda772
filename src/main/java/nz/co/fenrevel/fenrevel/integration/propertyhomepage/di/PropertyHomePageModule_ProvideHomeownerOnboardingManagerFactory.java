package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertyhome.ui.landing.HomeownerOnboardingManager;

/**
 * Offers only the static provision helper, which calls the module instance passed in and rejects a
 * null manager.
 */
public final class PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory implements Factory<HomeownerOnboardingManager> {
  public static HomeownerOnboardingManager provideHomeownerOnboardingManager(
      PropertyHomePageModule instance, RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeownerOnboardingManager(appConfig));
  }
}
