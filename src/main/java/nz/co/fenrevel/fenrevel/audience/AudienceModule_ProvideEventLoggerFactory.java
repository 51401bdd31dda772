/*
 * Produces the EventLogger from AudienceModule's provideEventLogger, fed by a session manager, a
 * preferences manager and an audience debug logger. Each get() fetches all three from their
 * providers and calls the module again, with no caching of its own; the static method performs the
 * same step for values already in hand. A null result is rejected rather than passed on.
 */
package nz.co.fenrevel.fenrevel.audience;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.fenrevel.manager.PreferencesManager;
import nz.co.fenrevel.session.api.SessionManager;

public final class AudienceModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final AudienceModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The same AudienceDebugLogger type is also a dependency of the middleware and segments
   * retriever factories.
   */
  private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

  public AudienceModule_ProvideEventLoggerFactory(AudienceModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
  }

  @Override
  public EventLogger get() {
    // Providers are resolved left to right, so SessionManager is requested first.
    return provideEventLogger(module, sessionManagerProvider.get(), preferencesManagerProvider.get(), audienceDebugLoggerProvider.get());
  }

  public static AudienceModule_ProvideEventLoggerFactory create(AudienceModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider) {
    return new AudienceModule_ProvideEventLoggerFactory(module, sessionManagerProvider, preferencesManagerProvider, audienceDebugLoggerProvider);
  }

  public static EventLogger provideEventLogger(AudienceModule instance,
      SessionManager sessionManager, PreferencesManager preferencesManager,
      AudienceDebugLogger audienceDebugLogger) {
    EventLogger eventLogger = instance.provideEventLogger(sessionManager, preferencesManager, audienceDebugLogger);
    // Turns a null module result into NullPointerException.
    return Preconditions.checkNotNull(eventLogger, "Cannot return null from a non-@Nullable @Provides method");
  }
}
