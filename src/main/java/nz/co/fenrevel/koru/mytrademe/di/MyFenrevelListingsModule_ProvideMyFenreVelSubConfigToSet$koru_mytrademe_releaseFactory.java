/*
 * Exposes a static helper that asks a given MyFenrevelListingsModule for its FenreVelSubConfig
 * built from a RemoteConfig. A null result is rejected with NullPointerException through
 * checkNotNullFromProvides.
 */
package nz.co.fenrevel.koru.mytrademe.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class MyFenrevelListingsModule_ProvideMyFenreVelSubConfigToSet$koru_mytrademe_releaseFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig provideMyFenreVelSubConfigToSet$koru_mytrademe_release(
      MyFenrevelListingsModule instance, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyFenreVelSubConfigToSet$koru_mytrademe_release(remoteConfig));
  }
}
