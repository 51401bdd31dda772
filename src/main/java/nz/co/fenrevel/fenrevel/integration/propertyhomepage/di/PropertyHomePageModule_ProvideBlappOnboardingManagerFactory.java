/*
 * A Dagger factory that hands out the BlappOnboardingManager produced by PropertyHomePageModule.
 * get delegates to the static method, which calls the module's provider method on each call.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertyhome.ui.landing.BlappOnboardingManager;

public final class PropertyHomePageModule_ProvideBlappOnboardingManagerFactory implements Factory<BlappOnboardingManager> {
  private final PropertyHomePageModule module;

  public PropertyHomePageModule_ProvideBlappOnboardingManagerFactory(PropertyHomePageModule module) {
    this.module = module;
  }

  @Override
  public BlappOnboardingManager get() {
    return provideBlappOnboardingManager(module);
  }

  public static BlappOnboardingManager provideBlappOnboardingManager(PropertyHomePageModule instance) {
    // A null result from the module throws here instead of reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBlappOnboardingManager());
  }
}
