/*
 * Supplies a SoldSearchOnboardingManager by delegating to PropertySoldModule with a RemoteConfig
 * and rejecting a null result.
 */
package nz.co.fenrevel.property.soldsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertysoldsearch.SoldSearchOnboardingManager;

public final class PropertySoldModule_ProvidePropertySoldSearchOnboardingEnabledFactory implements Factory<SoldSearchOnboardingManager> {
  @Override
  public SoldSearchOnboardingManager get() {
    // The factory holds no module or config, so this always throws; callers must use the static
    // method instead.
    throw new IllegalStateException();
  }

  public static SoldSearchOnboardingManager providePropertySoldSearchOnboardingEnabled(
      PropertySoldModule instance, RemoteConfig remoteConfig) {
    // Throws NullPointerException if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySoldSearchOnboardingEnabled(remoteConfig));
  }
}
