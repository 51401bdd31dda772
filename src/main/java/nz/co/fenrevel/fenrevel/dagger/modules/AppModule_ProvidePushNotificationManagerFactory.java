/*
 * Supplies PushNotificationHandling from a Context and an ApplicationMode through the static
 * AppModule.providePushNotificationManager. The bound type is PushNotificationHandling, while the
 * method names say manager. AppModule_ProvideNotificationHandlerFactory takes this same type as
 * one of its nine inputs.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationHandling> {
  private final Provider<Context> contextProvider;

  /**
   * ApplicationMode is also an input of AppModule_ProvideNotificationHandlerFactory, so both the
   * push binding and the notification binding receive an ApplicationMode from the graph.
   */
  private final Provider<ApplicationMode> applicationModeProvider;

  private AppModule_ProvidePushNotificationManagerFactory(Provider<Context> contextProvider, Provider<ApplicationMode> applicationModeProvider) {
    this.contextProvider = contextProvider;
    this.applicationModeProvider = applicationModeProvider;
  }

  @Override
  public PushNotificationHandling get() {
    return providePushNotificationManager(contextProvider.get(), applicationModeProvider.get());
  }

  public static AppModule_ProvidePushNotificationManagerFactory create(Provider<Context> contextProvider, Provider<ApplicationMode> applicationModeProvider) {
    return new AppModule_ProvidePushNotificationManagerFactory(contextProvider, applicationModeProvider);
  }

  public static PushNotificationHandling providePushNotificationManager(Context context, ApplicationMode applicationMode) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.providePushNotificationManager(context, applicationMode));
  }
}
