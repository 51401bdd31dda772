/*
 * Produces the motors-search FenreVelSubConfig through SearchModule.INSTANCE, using a RemoteConfig
 * obtained lazily from the provider on each get call. No module object is stored in the factory.
 * The private constructor leaves create as the only way to build one.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class SearchModule_ProvideMotorsSearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private SearchModule_ProvideMotorsSearchSubConfigFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideMotorsSearchSubConfig(remoteConfigProvider.get());
  }

  public static SearchModule_ProvideMotorsSearchSubConfigFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new SearchModule_ProvideMotorsSearchSubConfigFactory(remoteConfigProvider);
  }

  public static FenreVelSubConfig provideMotorsSearchSubConfig(RemoteConfig remoteConfig) {
    // Delegates to the module and fails with NullPointerException, via checkNotNullFromProvides,
    // if the module method yields null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMotorsSearchSubConfig(remoteConfig));
  }
}
