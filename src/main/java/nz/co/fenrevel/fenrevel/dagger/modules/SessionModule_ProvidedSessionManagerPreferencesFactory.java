/*
 * Builds SessionManagerPreferences from four inputs: the preferences.api AppPreferences, an
 * EncryptedAppPreferences store, a logger and an IO dispatcher. Each get() reads the four
 * providers and passes the values to the static providedSessionManagerPreferences. That method
 * delegates to the SessionModule singleton and rejects a null result. The result has the type that
 * SessionModule_ProvideSessionManagerFactory takes as its second input.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences;

@Instrumented
public final class SessionModule_ProvidedSessionManagerPreferencesFactory implements Factory<SessionManagerPreferences> {
  /**
   * This is the preferences.api AppPreferences, the same type the logout handler factory takes
   * second. It is not the manager.apppreferences one used by the activity feed factory.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SessionModule_ProvidedSessionManagerPreferencesFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.encryptedAppPreferencesProvider = encryptedAppPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SessionManagerPreferences get() {
    // No value is cached between calls; each get() resolves both preference stores, the logger and
    // the dispatcher again.
    return providedSessionManagerPreferences(appPreferencesProvider.get(), encryptedAppPreferencesProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  public static SessionModule_ProvidedSessionManagerPreferencesFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EncryptedAppPreferences> encryptedAppPreferencesProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers; resolution waits for get().
    return new SessionModule_ProvidedSessionManagerPreferencesFactory(appPreferencesProvider, encryptedAppPreferencesProvider, loggerProvider, ioDispatcherProvider);
  }

  public static SessionManagerPreferences providedSessionManagerPreferences(
      AppPreferences appPreferences, EncryptedAppPreferences encryptedAppPreferences, Logger logger,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.providedSessionManagerPreferences(appPreferences, encryptedAppPreferences, logger, ioDispatcher));
  }
}
