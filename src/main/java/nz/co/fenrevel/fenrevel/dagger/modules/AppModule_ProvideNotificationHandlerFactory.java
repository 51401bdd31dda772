/*
 * Builds the NotificationHandling binding by passing nine dependencies to the static
 * AppModule.provideNotificationHandler. They include the Context, ApplicationMode, session
 * manager, GCM registration-id saver, push handling and notifications config. Each dependency sits
 * behind its own Provider, so get() resolves all nine at call time and keeps none between calls.
 * The constructor, create(), get() and the static method all take the nine in one fixed order that
 * must match the module method. All nine types are distinct, so passing two of them in swapped
 * positions would not compile.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.gcm.GcmRegistrationIdSaver;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandling> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationMode> applicationModeProvider;

  /**
   * This AppPreferences is imported from manager.apppreferences, not from the preferences.api
   * package whose type AppModule_ProvideLocalAppPreferencesFactory supplies.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GcmRegistrationIdSaver> gcmRegistrationIdSaverProvider;

  /**
   * PushNotificationHandling is the type that AppModule_ProvidePushNotificationManagerFactory
   * supplies from a Context and an ApplicationMode.
   */
  private final Provider<PushNotificationHandling> pushNotificationHandlingProvider;

  /**
   * NotificationsConfig is the type that AppModule_ProvideNotificationsConfigFactory builds from
   * RemoteConfig.
   */
  private final Provider<NotificationsConfig> notificationsConfigProvider;

  private AppModule_ProvideNotificationHandlerFactory(Provider<Context> contextProvider, Provider<ApplicationMode> applicationModeProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Logger> loggerProvider, Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider, Provider<GcmRegistrationIdSaver> gcmRegistrationIdSaverProvider, Provider<PushNotificationHandling> pushNotificationHandlingProvider, Provider<NotificationsConfig> notificationsConfigProvider) {
    this.contextProvider = contextProvider;
    this.applicationModeProvider = applicationModeProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gcmRegistrationIdSaverProvider = gcmRegistrationIdSaverProvider;
    this.pushNotificationHandlingProvider = pushNotificationHandlingProvider;
    this.notificationsConfigProvider = notificationsConfigProvider;
  }

  @Override
  public NotificationHandling get() {
    // All nine providers are called left to right before the module method runs. An exception from
    // any one of them ends get() before provideNotificationHandler is reached, and the values
    // already resolved are simply dropped.
    return provideNotificationHandler(contextProvider.get(), applicationModeProvider.get(), appPreferencesProvider.get(), loggerProvider.get(), wrapperProvider.get(), sessionManagerProvider.get(), gcmRegistrationIdSaverProvider.get(), pushNotificationHandlingProvider.get(), notificationsConfigProvider.get());
  }

  public static AppModule_ProvideNotificationHandlerFactory create(Provider<Context> contextProvider, Provider<ApplicationMode> applicationModeProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Logger> loggerProvider, Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider, Provider<GcmRegistrationIdSaver> gcmRegistrationIdSaverProvider, Provider<PushNotificationHandling> pushNotificationHandlingProvider, Provider<NotificationsConfig> notificationsConfigProvider) {
    return new AppModule_ProvideNotificationHandlerFactory(contextProvider, applicationModeProvider, appPreferencesProvider, loggerProvider, wrapperProvider, sessionManagerProvider, gcmRegistrationIdSaverProvider, pushNotificationHandlingProvider, notificationsConfigProvider);
  }

  public static NotificationHandling provideNotificationHandler(Context context, ApplicationMode applicationMode, AppPreferences appPreferences, Logger logger, FenreVelWrapper wrapper, SessionManager sessionManager, GcmRegistrationIdSaver gcmRegistrationIdSaver, PushNotificationHandling pushNotificationHandling, NotificationsConfig notificationsConfig) {
    // The handler that comes back is checked for null, so a missing handler fails here with a
    // NullPointerException and not later at the point of use.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNotificationHandler(context, applicationMode, appPreferences, logger, wrapper, sessionManager, gcmRegistrationIdSaver, pushNotificationHandling, notificationsConfig));
  }
}
