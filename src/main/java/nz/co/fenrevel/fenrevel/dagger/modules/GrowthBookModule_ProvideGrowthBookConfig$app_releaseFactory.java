/*
 * Supplies GrowthBookConfig from the argument-free
 * GrowthBookModule.provideGrowthBookConfig$app_release, which is called statically on the module.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookConfig$app_releaseFactory implements Factory<GrowthBookConfig> {
  @Override
  public GrowthBookConfig get() {
    return provideGrowthBookConfig$app_release();
  }

  public static GrowthBookModule_ProvideGrowthBookConfig$app_releaseFactory create() {
    // create() returns the same shared instance on every call. The class holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static GrowthBookConfig provideGrowthBookConfig$app_release() {
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.provideGrowthBookConfig$app_release());
  }

  /**
   * The holder class is initialised on first use, so INSTANCE is built on the first create() call.
   * The JVM's class initialisation makes that happen only once, even across threads.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final GrowthBookModule_ProvideGrowthBookConfig$app_releaseFactory INSTANCE = new GrowthBookModule_ProvideGrowthBookConfig$app_releaseFactory();
  }
}
