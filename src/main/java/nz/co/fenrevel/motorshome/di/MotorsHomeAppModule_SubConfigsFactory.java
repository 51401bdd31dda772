/*
 * Supplies a FenreVelSubConfig from MotorsHomeAppModule.subConfigs, using a RemoteConfig drawn
 * from a javax.inject.Provider on each get call. Unlike the other factories in this document, it
 * is built directly through its public constructor rather than a static create method.
 */
package nz.co.fenrevel.motorshome.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@Instrumented
public final class MotorsHomeAppModule_SubConfigsFactory implements Factory<FenreVelSubConfig> {
  private final MotorsHomeAppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public MotorsHomeAppModule_SubConfigsFactory(
      MotorsHomeAppModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return subConfigs(module, remoteConfigProvider.get());
  }

  public static FenreVelSubConfig subConfigs(
      MotorsHomeAppModule instance, RemoteConfig remoteConfig) {
    // Rejects a null module result with NullPointerException through checkNotNullFromProvides, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.subConfigs(remoteConfig));
  }
}
