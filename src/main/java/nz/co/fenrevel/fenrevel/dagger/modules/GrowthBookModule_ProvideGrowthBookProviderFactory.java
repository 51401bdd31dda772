/*
 * Supplies GrowthBookProvider by calling provideGrowthBookProvider on the
 * GrowthBookModule.INSTANCE object with seven inputs. They are a GrowthBookConfig, a
 * GrowthBookSubConfig, a Logger, a CoroutineDispatcher, Analytics, a SessionManager and an
 * OkHttpClient. The config and sub-config are the types that
 * GrowthBookModule_ProvideGrowthBookConfig$app_releaseFactory and
 * GrowthBookModule_ProvideGrowthBookSubConfigFactory produce, and the second of these is built
 * from RemoteConfig. The constructor, create(), get() and the static method all keep one fixed
 * parameter order.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.session.api.SessionManager;

import okhttp3.OkHttpClient;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookProviderFactory implements Factory<GrowthBookProvider> {
  private final Provider<GrowthBookConfig> configProvider;

  private final Provider<GrowthBookSubConfig> subConfigProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only the type CoroutineDispatcher is fixed here. Which dispatcher is passed is decided where
   * the graph is wired, not in this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The OkHttpClient is passed on unchanged. This factory neither builds nor configures one.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private GrowthBookModule_ProvideGrowthBookProviderFactory(
      Provider<GrowthBookConfig> configProvider, Provider<GrowthBookSubConfig> subConfigProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configProvider = configProvider;
    this.subConfigProvider = subConfigProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GrowthBookProvider get() {
    // The seven providers are resolved left to right. An exception in any of them, for example
    // while building the sub-config, stops get() before the module method runs.
    return provideGrowthBookProvider(configProvider.get(), subConfigProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), okHttpClientProvider.get());
  }

  public static GrowthBookModule_ProvideGrowthBookProviderFactory create(
      Provider<GrowthBookConfig> configProvider, Provider<GrowthBookSubConfig> subConfigProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GrowthBookModule_ProvideGrowthBookProviderFactory(configProvider, subConfigProvider, loggerProvider, ioDispatcherProvider, analyticsProvider, sessionManagerProvider, okHttpClientProvider);
  }

  public static GrowthBookProvider provideGrowthBookProvider(GrowthBookConfig config,
      GrowthBookSubConfig subConfig, Logger logger, CoroutineDispatcher ioDispatcher,
      Analytics analytics, SessionManager sessionManager, OkHttpClient okHttpClient) {
    // The call goes through GrowthBookModule.INSTANCE, the singleton field of the Kotlin object,
    // whereas the config factory calls its module method statically.
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.INSTANCE.provideGrowthBookProvider(config, subConfig, logger, ioDispatcher, analytics, sessionManager, okHttpClient));
  }
}
