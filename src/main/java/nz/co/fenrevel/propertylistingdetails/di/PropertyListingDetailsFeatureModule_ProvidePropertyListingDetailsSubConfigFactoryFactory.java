/*
 * Wraps the module's providePropertyListingDetailsSubConfigFactory method as a Dagger Factory for
 * SubConfigFactory. It has no provider inputs, so get simply calls the static helper with the
 * stored module, and that helper rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final PropertyListingDetailsFeatureModule module;

  private PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory(
      PropertyListingDetailsFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    // The module is called again on every get, so any reuse of one SubConfigFactory is decided by
    // the module method or by scoping outside this factory.
    return providePropertyListingDetailsSubConfigFactory(module);
  }

  public static PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory create(
      PropertyListingDetailsFeatureModule module) {
    return new PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory providePropertyListingDetailsSubConfigFactory(
      PropertyListingDetailsFeatureModule instance) {
    // Throws a NullPointerException if the module returns null, so callers always receive a
    // non-null config factory.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsSubConfigFactory());
  }
}
