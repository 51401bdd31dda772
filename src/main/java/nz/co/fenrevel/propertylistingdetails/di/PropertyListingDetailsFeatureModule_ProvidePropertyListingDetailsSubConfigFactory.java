/*
 * Supplies the property-listing-details FenreVelSubConfig by calling a held
 * PropertyListingDetailsFeatureModule with a RemoteConfig taken from a javax.inject.Provider. Both
 * the public constructor and the static create method build an instance, and create simply
 * forwards its arguments to the constructor. Each get call resolves the provider again and re-runs
 * the module method through the static provide helper.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final PropertyListingDetailsFeatureModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactory(
      PropertyListingDetailsFeatureModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // The RemoteConfig is resolved from the provider at call time, not at construction, so the
    // provider is never queried until get is first called.
    return providePropertyListingDetailsSubConfig(module, remoteConfigProvider.get());
  }

  public static PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactory create(
      PropertyListingDetailsFeatureModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig providePropertyListingDetailsSubConfig(
      PropertyListingDetailsFeatureModule instance, RemoteConfig remoteConfig) {
    // Throws NullPointerException when the module method returns null, so every caller of get or
    // of this helper receives a non-null sub-config.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsSubConfig(remoteConfig));
  }
}
