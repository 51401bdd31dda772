/*
 * Supplies a SubConfigFactory taken from the held PropertySoldModule, which needs no other inputs.
 * create stores the module, and get calls its providePropertySoldSearchSubConfigFactory each time,
 * failing with a NullPointerException on a null result.
 */
package nz.co.fenrevel.property.soldsearch.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  /**
   * The module is the only state. A null module passed to create fails on the first get, not at
   * construction.
   */
  private final PropertySoldModule module;

  private PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory(
      PropertySoldModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return providePropertySoldSearchSubConfigFactory(module);
  }

  public static PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory create(
      PropertySoldModule module) {
    return new PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory providePropertySoldSearchSubConfigFactory(PropertySoldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertySoldSearchSubConfigFactory());
  }
}
