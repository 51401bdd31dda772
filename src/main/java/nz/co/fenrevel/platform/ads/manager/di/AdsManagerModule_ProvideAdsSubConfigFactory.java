/*
 * Builds an AdsSubConfig by reading a RemoteConfig from its provider on each get call and passing
 * it to the module's provideAdsSubConfig method. The static create method pairs a module with that
 * provider. The static provideAdsSubConfig can be called directly with a ready RemoteConfig, which
 * skips the provider.
 */
package nz.co.fenrevel.platform.ads.manager.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig;

@Instrumented
public final class AdsManagerModule_ProvideAdsSubConfigFactory implements Factory<AdsSubConfig> {
    private final AdsManagerModule module;

    private final Provider<RemoteConfig> remoteConfigProvider;

    private AdsManagerModule_ProvideAdsSubConfigFactory(AdsManagerModule module, Provider<RemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public AdsSubConfig get() {
        // The provider is asked again on every get, so whether calls share one RemoteConfig
        // depends on how that provider is scoped.
        return provideAdsSubConfig(module, remoteConfigProvider.get());
    }

    public static AdsManagerModule_ProvideAdsSubConfigFactory create(AdsManagerModule module, Provider<RemoteConfig> remoteConfigProvider) {
        return new AdsManagerModule_ProvideAdsSubConfigFactory(module, remoteConfigProvider);
    }

    public static AdsSubConfig provideAdsSubConfig(AdsManagerModule instance, RemoteConfig remoteConfig) {
        // A null result from the module throws here through checkNotNullFromProvides instead of
        // entering the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideAdsSubConfig(remoteConfig));
    }
}
