/*
 * Supplies NotificationsConfig to the graph by passing the current RemoteConfig to AppModule's
 * static provideNotificationsConfig. Because that method is static, the factory holds only the
 * RemoteConfig provider and no module object.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.notifications.api.config.NotificationsConfig;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideNotificationsConfigFactory implements Factory<NotificationsConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private AppModule_ProvideNotificationsConfigFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NotificationsConfig get() {
    // No result is kept here, so each get() asks the provider again and calls the module method
    // again.
    return provideNotificationsConfig(remoteConfigProvider.get());
  }

  public static AppModule_ProvideNotificationsConfigFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideNotificationsConfigFactory(remoteConfigProvider);
  }

  public static NotificationsConfig provideNotificationsConfig(RemoteConfig remoteConfig) {
    // Throws NullPointerException when the module method returns null, so null never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNotificationsConfig(remoteConfig));
  }
}
