/*
 * Turns the module's sub-config method into a Dagger factory for FenreVelSubConfig: get resolves a
 * RemoteConfig from the stored provider and passes it, with the held module instance, to a static
 * helper that calls the module and null-checks the result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final PropertyListingDetailsModule module;

  private final Provider<RemoteConfig> configProvider;

  public PropertyListingDetailsModule_ProvidePropertyListingDetailsSubConfigFactory(
      PropertyListingDetailsModule module, Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return providePropertyListingDetailsSubConfig(module, configProvider.get());
  }

  public static FenreVelSubConfig providePropertyListingDetailsSubConfig(
      PropertyListingDetailsModule instance, RemoteConfig config) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing sub-config fails here at injection rather than later in whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsSubConfig(config));
  }
}
