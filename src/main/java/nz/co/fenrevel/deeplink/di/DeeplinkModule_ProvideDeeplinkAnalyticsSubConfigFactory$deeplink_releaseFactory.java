/*
 * Supplies the deeplink analytics SubConfigFactory to dependency injection by delegating to the
 * DeeplinkModule singleton, whose provider method must not return null.
 */
package nz.co.fenrevel.deeplink.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    // Each get() calls the module again, so no result is cached here.
    return provideDeeplinkAnalyticsSubConfigFactory$deeplink_release();
  }

  public static DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory create(
      ) {
    // The holder class delays building the single factory until first use, and every create()
    // returns that same stateless object.
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideDeeplinkAnalyticsSubConfigFactory$deeplink_release() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DeeplinkModule.INSTANCE.provideDeeplinkAnalyticsSubConfigFactory$deeplink_release());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory INSTANCE = new DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory();
  }
}
