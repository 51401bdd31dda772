/*
 * Supplies a KoruCategoryRedirectHandler by passing RemoteConfig, an ApiEnvironment, a
 * KoruCategoryRedirectRepository and a Logger to KoruModule.provideKoruCategoryRedirectLoader.
 * get() fetches all four from their providers and delegates to the static method, which rejects a
 * null result. No handler is kept between calls.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.koru.sdui.search.data.KoruCategoryRedirectRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

@Instrumented
public final class KoruModule_ProvideKoruCategoryRedirectLoaderFactory implements Factory<KoruCategoryRedirectHandler> {
  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * An ApiEnvironment from the wrapper network package, a different type from the KoruEnvironment
   * that KoruModule_ProvideKoruEnvironmentFactory supplies.
   */
  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<KoruCategoryRedirectRepository> koruCategoryRedirectRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private KoruModule_ProvideKoruCategoryRedirectLoaderFactory(Provider<RemoteConfig> appConfigProvider, Provider<ApiEnvironment> environmentProvider, Provider<KoruCategoryRedirectRepository> koruCategoryRedirectRepositoryProvider, Provider<Logger> loggerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.environmentProvider = environmentProvider;
    this.koruCategoryRedirectRepositoryProvider = koruCategoryRedirectRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KoruCategoryRedirectHandler get() {
    // Fetch order is config, environment, repository, logger, matching the module's parameter
    // list.
    return provideKoruCategoryRedirectLoader(appConfigProvider.get(), environmentProvider.get(), koruCategoryRedirectRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry for the graph; takes the same four providers that the private constructor stores.
   */
  public static KoruModule_ProvideKoruCategoryRedirectLoaderFactory create(Provider<RemoteConfig> appConfigProvider, Provider<ApiEnvironment> environmentProvider, Provider<KoruCategoryRedirectRepository> koruCategoryRedirectRepositoryProvider, Provider<Logger> loggerProvider) {
    return new KoruModule_ProvideKoruCategoryRedirectLoaderFactory(appConfigProvider, environmentProvider, koruCategoryRedirectRepositoryProvider, loggerProvider);
  }

  public static KoruCategoryRedirectHandler provideKoruCategoryRedirectLoader(RemoteConfig appConfig, ApiEnvironment environment, KoruCategoryRedirectRepository koruCategoryRedirectRepository, Logger logger) {
    // A null handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideKoruCategoryRedirectLoader(appConfig, environment, koruCategoryRedirectRepository, logger));
  }
}
