/*
 * Provides a PropertyLandingLeakListener by giving the Leaks value from leaksProvider to the
 * module's instance method. The constructor is public and there is no create() method, so callers
 * build this factory directly with new, passing the module and the provider.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener;

public final class PropertyHomePageModule_ProvidePropertyLandingLeakListenerFactory implements Factory<PropertyLandingLeakListener> {
  private final PropertyHomePageModule module;

  private final Provider<Leaks> leaksProvider;

  public PropertyHomePageModule_ProvidePropertyLandingLeakListenerFactory(
      PropertyHomePageModule module, Provider<Leaks> leaksProvider) {
    this.module = module;
    this.leaksProvider = leaksProvider;
  }

  @Override
  public PropertyLandingLeakListener get() {
    // The Leaks value is fetched on every call; this class stores no listener.
    return providePropertyLandingLeakListener(module, leaksProvider.get());
  }

  /**
   * Static helper: the leak listener comes from the given module instance and must not be
   * null.
   */
  public static PropertyLandingLeakListener providePropertyLandingLeakListener(
      PropertyHomePageModule instance, Leaks leaks) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyLandingLeakListener(leaks));
  }
}
