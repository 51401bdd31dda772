/*
 * Supplies the SubConfigFactory made by provideBrazeSubConfigFactory$braze_release on
 * BrazeModule.Companion. The factory takes no inputs, so create hands every caller one shared
 * instance kept in a nested holder class.
 */
package nz.co.fenrevel.platform.braze.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory implements Factory<SubConfigFactory> {
  public BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory() {}

  @Override
  public SubConfigFactory get() {
    return provideBrazeSubConfigFactory$braze_release();
  }

  /**
   * Returns the shared INSTANCE rather than a new object. The public constructor still allows
   * separate instances, but they behave the same because the factory holds no state.
   */
  public static BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link BrazeModule.Companion#provideBrazeSubConfigFactory$braze_release()}.
   */
  public static SubConfigFactory provideBrazeSubConfigFactory$braze_release() {
    // The companion is called on every get, so the returned SubConfigFactory is not cached by this
    // class.
    return Preconditions.checkNotNullFromProvides(
        BrazeModule.Companion.provideBrazeSubConfigFactory$braze_release());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory INSTANCE = new BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory();
  }
}
