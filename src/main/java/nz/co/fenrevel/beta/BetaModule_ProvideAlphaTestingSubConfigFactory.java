/*
 * Yields the alpha-testing sub-config by delegating to BetaModule with a RemoteConfig drawn from
 * the provider at call time. Both get() and the static provideAlphaTestingSubConfig end in the
 * same null check, so callers that hold a module and config directly see the same behavior as the
 * factory.
 */
package nz.co.fenrevel.beta;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the alpha-testing FenreVelSubConfig. Every get() pulls the current
 * RemoteConfig and calls the module method again, and nothing is cached here.
 */
@Instrumented
public final class BetaModule_ProvideAlphaTestingSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final BetaModule module;

  private final Provider<RemoteConfig> configProvider;

  private BetaModule_ProvideAlphaTestingSubConfigFactory(BetaModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideAlphaTestingSubConfig(module, configProvider.get());
  }

  public static BetaModule_ProvideAlphaTestingSubConfigFactory create(
      BetaModule module, Provider<RemoteConfig> configProvider) {
    // A new factory is built per call, and two factories made from the same arguments share the
    // module and provider.
    return new BetaModule_ProvideAlphaTestingSubConfigFactory(module, configProvider);
  }

  public static FenreVelSubConfig provideAlphaTestingSubConfig(BetaModule instance,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlphaTestingSubConfig(config));
  }
}
