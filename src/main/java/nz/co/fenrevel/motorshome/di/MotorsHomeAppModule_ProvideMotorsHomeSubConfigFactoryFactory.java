/*
 * Supplies the SubConfigFactory that MotorsHomeAppModule.provideMotorsHomeSubConfigFactory
 * returns. The module is its only input, stored when create() runs, and each get() calls the
 * module method again.
 */
package nz.co.fenrevel.motorshome.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class MotorsHomeAppModule_ProvideMotorsHomeSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final MotorsHomeAppModule module;

  private MotorsHomeAppModule_ProvideMotorsHomeSubConfigFactoryFactory(
      MotorsHomeAppModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideMotorsHomeSubConfigFactory(module);
  }

  public static MotorsHomeAppModule_ProvideMotorsHomeSubConfigFactoryFactory create(
      MotorsHomeAppModule module) {
    return new MotorsHomeAppModule_ProvideMotorsHomeSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideMotorsHomeSubConfigFactory(MotorsHomeAppModule instance) {
    // A null from the module method raises a NullPointerException here, through
    // checkNotNullFromProvides, instead of being passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorsHomeSubConfigFactory());
  }
}
