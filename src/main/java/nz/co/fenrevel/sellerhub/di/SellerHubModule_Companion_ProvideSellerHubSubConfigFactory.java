/*
 * Supplies the seller hub sub-configuration from remote configuration. create stores a
 * RemoteConfig provider. get reads a RemoteConfig and passes it to the module's companion method,
 * and the static provideSellerHubSubConfig null-checks what that method returns.
 */
package nz.co.fenrevel.sellerhub.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.sellerhub.config.SellerHubSubConfig;

@Instrumented
public final class SellerHubModule_Companion_ProvideSellerHubSubConfigFactory implements Factory<SellerHubSubConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private SellerHubModule_Companion_ProvideSellerHubSubConfigFactory(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SellerHubSubConfig get() {
    return provideSellerHubSubConfig(remoteConfigProvider.get());
  }

  public static SellerHubModule_Companion_ProvideSellerHubSubConfigFactory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SellerHubModule_Companion_ProvideSellerHubSubConfigFactory(remoteConfigProvider);
  }

  public static SellerHubSubConfig provideSellerHubSubConfig(RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands a null
    // SellerHubSubConfig to its callers.
    return Preconditions.checkNotNullFromProvides(SellerHubModule.Companion.provideSellerHubSubConfig(remoteConfig));
  }
}
