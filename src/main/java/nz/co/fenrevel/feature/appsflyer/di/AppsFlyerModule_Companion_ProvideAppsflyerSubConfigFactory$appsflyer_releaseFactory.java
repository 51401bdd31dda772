/*
 * Exposes the SubConfigFactory produced by AppsFlyerModule's companion to Dagger. The factory has
 * no fields, so create hands out one shared instance held in a nested holder class. Each get()
 * calls the companion method again, through a null check.
 */
package nz.co.fenrevel.feature.appsflyer.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideAppsflyerSubConfigFactory$appsflyer_release();
  }

  public static AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
   * so callers never receive null from this binding.
   */
  public static SubConfigFactory provideAppsflyerSubConfigFactory$appsflyer_release() {
    return Preconditions.checkNotNullFromProvides(AppsFlyerModule.Companion.provideAppsflyerSubConfigFactory$appsflyer_release());
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, and only once.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory INSTANCE = new AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory();
  }
}
