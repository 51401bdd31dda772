/*
 * Supplies the SessionManager binding by combining the network wrapper, SessionManagerPreferences,
 * a logger, a Context and the viewed-listing manager. Providers are stored at construction and
 * only resolved inside get(). get() passes the values to the static provideSessionManager, which
 * calls the SessionModule singleton and throws if it returns null. Its SessionManagerPreferences
 * input is the same type that SessionModule_ProvidedSessionManagerPreferencesFactory produces.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SessionModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Holds SessionManagerPreferences, which reach SessionModule through the appPreferences
   * parameter of provideSessionManager.
   */
  private final Provider<SessionManagerPreferences> appPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewedListingManager> viewedListingManagerProvider;

  private SessionModule_ProvideSessionManagerFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManagerPreferences> appPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<Context> appContextProvider,
      Provider<ViewedListingManager> viewedListingManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.appContextProvider = appContextProvider;
    this.viewedListingManagerProvider = viewedListingManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Each call resolves all five providers anew, so whether callers share one SessionManager
    // depends on scoping outside this factory.
    return provideSessionManager(wrapperProvider.get(), appPreferencesProvider.get(), loggerProvider.get(), appContextProvider.get(), viewedListingManagerProvider.get());
  }

  public static SessionModule_ProvideSessionManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManagerPreferences> appPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<Context> appContextProvider,
      Provider<ViewedListingManager> viewedListingManagerProvider) {
    // Argument order must match the constructor. All five types differ, so a misplacement does not
    // compile.
    return new SessionModule_ProvideSessionManagerFactory(wrapperProvider, appPreferencesProvider, loggerProvider, appContextProvider, viewedListingManagerProvider);
  }

  public static SessionManager provideSessionManager(FenreVelWrapper wrapper,
      SessionManagerPreferences appPreferences, Logger logger, Context appContext,
      ViewedListingManager viewedListingManager) {
    // A null from SessionModule becomes a NullPointerException here instead of travelling further
    // into the graph.
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionManager(wrapper, appPreferences, logger, appContext, viewedListingManager));
  }
}
