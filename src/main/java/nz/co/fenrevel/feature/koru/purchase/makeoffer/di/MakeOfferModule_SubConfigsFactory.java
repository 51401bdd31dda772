/*
 * Supplies the make-offer sub-config by passing the provider's RemoteConfig to
 * MakeOfferModule.subConfigs. Construction goes only through create, and the static subConfigs
 * runs the same null-checked module call for callers that already hold a module and config.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the make-offer FenreVelSubConfig. Every get() pulls the current RemoteConfig
 * and calls the module method again, with no caching.
 */
@Instrumented
public final class MakeOfferModule_SubConfigsFactory implements Factory<FenreVelSubConfig> {
  /**
   * Module instance supplied through create and kept for the factory's whole lifetime.
   */
  private final MakeOfferModule module;

  private final Provider<RemoteConfig> configProvider;

  private MakeOfferModule_SubConfigsFactory(MakeOfferModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return subConfigs(module, configProvider.get());
  }

  public static MakeOfferModule_SubConfigsFactory create(MakeOfferModule module,
      Provider<RemoteConfig> configProvider) {
    return new MakeOfferModule_SubConfigsFactory(module, configProvider);
  }

  public static FenreVelSubConfig subConfigs(MakeOfferModule instance, RemoteConfig config) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.subConfigs(config));
  }
}
