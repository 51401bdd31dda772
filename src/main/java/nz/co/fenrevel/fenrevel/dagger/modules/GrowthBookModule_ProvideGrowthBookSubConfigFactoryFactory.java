/*
 * Supplies a SubConfigFactory from the argument-free
 * GrowthBookModule.INSTANCE.provideGrowthBookSubConfigFactory. The class is a Dagger Factory whose
 * product is itself a factory type.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideGrowthBookSubConfigFactory();
  }

  public static GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory create() {
    // As in the GrowthBookConfig factory, create() returns one shared instance that InstanceHolder
    // builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideGrowthBookSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.INSTANCE.provideGrowthBookSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory INSTANCE = new GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory();
  }
}
