/*
 * Yields the logger middleware, a function from EventLogger to EventLogger, by handing an
 * AudiencePermissionHandler and an AudienceDebugLogger to AudienceModule. The handler type matches
 * what AudienceModule_ProviderAudiencePermissionHandlerFactory produces. Each get() resolves both
 * providers and calls the module again, and a null function fails with NullPointerException.
 */
package nz.co.fenrevel.fenrevel.audience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.common.analytics.api.EventLogger;

/**
 * Its product has the type that AudienceModule_ProvideAnalyticsFactory takes as middleware.
 */
public final class AudienceModule_ProvideEventLoggerMiddlewareFactory implements Factory<Function1<EventLogger, EventLogger>> {
  private final AudienceModule module;

  private final Provider<AudiencePermissionHandler> audiencePermissionHandlerProvider;

  private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

  public AudienceModule_ProvideEventLoggerMiddlewareFactory(AudienceModule module,
      Provider<AudiencePermissionHandler> audiencePermissionHandlerProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider) {
    this.module = module;
    this.audiencePermissionHandlerProvider = audiencePermissionHandlerProvider;
    this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
  }

  @Override
  public Function1<EventLogger, EventLogger> get() {
    // The permission handler is requested before the debug logger, and a fresh module call runs
    // every time.
    return provideEventLoggerMiddleware(module, audiencePermissionHandlerProvider.get(), audienceDebugLoggerProvider.get());
  }

  public static AudienceModule_ProvideEventLoggerMiddlewareFactory create(
      AudienceModule module,
      Provider<AudiencePermissionHandler> audiencePermissionHandlerProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider) {
    return new AudienceModule_ProvideEventLoggerMiddlewareFactory(module, audiencePermissionHandlerProvider, audienceDebugLoggerProvider);
  }

  public static Function1<EventLogger, EventLogger> provideEventLoggerMiddleware(
      AudienceModule instance, AudiencePermissionHandler audiencePermissionHandler,
      AudienceDebugLogger audienceDebugLogger) {
    Function1<EventLogger, EventLogger> function = instance.provideEventLoggerMiddleware(audiencePermissionHandler, audienceDebugLogger);
    return Preconditions.checkNotNull(function, "Cannot return null from a non-@Nullable @Provides method");
  }
}
