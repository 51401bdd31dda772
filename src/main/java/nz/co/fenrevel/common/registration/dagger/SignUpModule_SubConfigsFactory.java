/*
 * Returns the sign-up sub-config by passing the provider's RemoteConfig to
 * SignUpModule.subConfigs. The private constructor makes create the only entry point, and the
 * static subConfigs lets a caller holding a module and config skip the factory while keeping the
 * same null check.
 */
package nz.co.fenrevel.common.registration.dagger;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the sign-up FenreVelSubConfig. Every get() pulls the current RemoteConfig and
 * calls the module method again, with no caching.
 */
@Instrumented
public final class SignUpModule_SubConfigsFactory implements Factory<FenreVelSubConfig> {
  /**
   * Module instance whose subConfigs method does the work; fixed at construction.
   */
  private final SignUpModule module;

  private final Provider<RemoteConfig> configProvider;

  private SignUpModule_SubConfigsFactory(SignUpModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return subConfigs(module, configProvider.get());
  }

  public static SignUpModule_SubConfigsFactory create(SignUpModule module,
      Provider<RemoteConfig> configProvider) {
    return new SignUpModule_SubConfigsFactory(module, configProvider);
  }

  public static FenreVelSubConfig subConfigs(SignUpModule instance, RemoteConfig config) {
    // A null from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.subConfigs(config));
  }
}
