/*
 * Supplies the SubConfigFactory from
 * BrazeModule.Companion.provideBrazeSubConfigFactory$braze_release, which takes no inputs, so this
 * class holds no providers or state. create always returns one shared instance of this class. get
 * still calls the module method on every call.
 */
package nz.co.fenrevel.braze.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@Instrumented
public final class BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideBrazeSubConfigFactory$braze_release();
  }

  public static BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideBrazeSubConfigFactory$braze_release() {
    return Preconditions.checkNotNullFromProvides(BrazeModule.Companion.provideBrazeSubConfigFactory$braze_release());
  }

  // The JVM initializes this holder class on first access, so the shared instance is built the
  // first time create runs.
  @Instrumented
  private static final class InstanceHolder {
    static final BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory INSTANCE = new BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory();
  }
}
