/*
 * Builds an Analytics object by calling AudienceModule's provideAnalytics with five dependencies
 * pulled from providers. get() resolves every provider anew on each call, in argument order, so
 * whether the config, mapper, logger, middleware and scope are shared depends only on how those
 * providers were built. The constructor and create() just store the module and providers, and the
 * static provideAnalytics lets a caller pass ready values instead.
 */
package nz.co.fenrevel.fenrevel.audience;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.fenrevel.config.AppConfig;

public final class AudienceModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AudienceModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Takes one EventLogger and returns another; this is the same type that
   * AudienceModule_ProvideEventLoggerMiddlewareFactory produces.
   */
  private final Provider<Function1<EventLogger, EventLogger>> middlewareProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AudienceModule_ProvideAnalyticsFactory(AudienceModule module,
      Provider<AppConfig> appConfigProvider, Provider<ObjectMapper> mapperProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Function1<EventLogger, EventLogger>> middlewareProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.mapperProvider = mapperProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.middlewareProvider = middlewareProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Analytics get() {
    // Nothing is cached here, so each call makes a new call to the module method.
    return provideAnalytics(module, appConfigProvider.get(), mapperProvider.get(), eventLoggerProvider.get(), middlewareProvider.get(), scopeProvider.get());
  }

  public static AudienceModule_ProvideAnalyticsFactory create(AudienceModule module,
      Provider<AppConfig> appConfigProvider, Provider<ObjectMapper> mapperProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<Function1<EventLogger, EventLogger>> middlewareProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AudienceModule_ProvideAnalyticsFactory(module, appConfigProvider, mapperProvider, eventLoggerProvider, middlewareProvider, scopeProvider);
  }

  public static Analytics provideAnalytics(AudienceModule instance, AppConfig appConfig,
      ObjectMapper mapper, EventLogger eventLogger,
      Function1<EventLogger, EventLogger> middleware, CoroutineScope scope) {
    Analytics analytics = instance.provideAnalytics(appConfig, mapper, eventLogger, middleware, scope);
    // A null from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
  }
}
