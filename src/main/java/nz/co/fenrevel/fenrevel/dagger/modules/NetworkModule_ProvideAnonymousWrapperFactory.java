/*
 * Supplies the anonymous FenreVelWrapper. It holds the NetworkModule instance and eight providers
 * and reads them all on each get(). It passes them to provideAnonymousWrapper, which throws
 * NullPointerException on a null result. Nothing is resolved at create(). The providers must be
 * given in the order of the module method's parameters.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;

import okhttp3.OkHttpClient;

@Instrumented
public final class NetworkModule_ProvideAnonymousWrapperFactory implements Factory<FenreVelWrapper> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Supplies the ClientConfiguration; the module copies it before adding token providers, so the
   * value from this provider is not changed.
   */
  private final Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider;

  private final Provider<AuthServiceAnalytics> authServiceAnalyticsProvider;

  /**
   * Read on each get() like the others; the builder it returns is handed to the new wrapper.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private NetworkModule_ProvideAnonymousWrapperFactory(NetworkModule module, Provider<Context> contextProvider, Provider<ApplicationMode> applicationModeProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<Logger> loggerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider, Provider<AuthServiceAnalytics> authServiceAnalyticsProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    // Only stores references; construction never calls a provider.
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationModeProvider = applicationModeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.authServiceAnalyticsProvider = authServiceAnalyticsProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public FenreVelWrapper get() {
    // Arguments are fetched left to right, and all are resolved before the module method runs, so
    // a failing provider stops the build before any wrapper is made.
    return provideAnonymousWrapper(module, contextProvider.get(), applicationModeProvider.get(), remoteConfigProvider.get(), loggerProvider.get(), appPreferencesProvider.get(), clientConfigurationProvider.get(), authServiceAnalyticsProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideAnonymousWrapperFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<ApplicationMode> applicationModeProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<Logger> loggerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider, Provider<AuthServiceAnalytics> authServiceAnalyticsProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    // Same argument order as the constructor and as provideAnonymousWrapper's parameters after the
    // module.
    return new NetworkModule_ProvideAnonymousWrapperFactory(module, contextProvider, applicationModeProvider, remoteConfigProvider, loggerProvider, appPreferencesProvider, clientConfigurationProvider, authServiceAnalyticsProvider, okHttpClientBuilderProvider);
  }

  public static FenreVelWrapper provideAnonymousWrapper(NetworkModule instance, Context context, ApplicationMode applicationMode, RemoteConfig remoteConfig, Logger logger, AppPreferences appPreferences, FenreVelWrapper.ClientConfiguration clientConfiguration, AuthServiceAnalytics authServiceAnalytics, OkHttpClient.Builder okHttpClientBuilder) {
    // For callers that already hold every value; it calls the module directly and rejects a null
    // result the same way.
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousWrapper(context, applicationMode, remoteConfig, logger, appPreferences, clientConfiguration, authServiceAnalytics, okHttpClientBuilder));
  }
}
