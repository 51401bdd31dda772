/*
 * Supplies a SubConfigFactory by calling the module's no-argument
 * providePropertyHomeSubConfigFactory on each get, with no provider inputs.
 */
package nz.co.fenrevel.propertyhome.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final PropertyHomeFeatureModule module;

  private PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory(
      PropertyHomeFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return providePropertyHomeSubConfigFactory(module);
  }

  public static PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory create(
      PropertyHomeFeatureModule module) {
    return new PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory(module);
  }

  /**
   * Static, so a caller holding the module can get the factory without an instance of this class.
   * A null from the module raises a NullPointerException through checkNotNullFromProvides instead
   * of being returned.
   */
  public static SubConfigFactory providePropertyHomeSubConfigFactory(PropertyHomeFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyHomeSubConfigFactory());
  }
}
