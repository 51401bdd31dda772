/*
 * Produces LoginListener by combining a held LoginFeatureModule instance with a provider for
 * NotificationHandling. The module is fixed when the factory is created. The notification handler
 * is resolved afresh on each get() and passed into the module's instance method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.login.api.LoginListener;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFeatureModule_ProvideLoginListenerFactory implements Factory<LoginListener> {
  private final LoginFeatureModule module;

  // Kept as a provider so that the notification handler is looked up only when a listener is
  // requested.
  private final Provider<NotificationHandling> notificationHandlerProvider;

  private LoginFeatureModule_ProvideLoginListenerFactory(LoginFeatureModule module,
      Provider<NotificationHandling> notificationHandlerProvider) {
    this.module = module;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public LoginListener get() {
    return provideLoginListener(module, notificationHandlerProvider.get());
  }

  public static LoginFeatureModule_ProvideLoginListenerFactory create(LoginFeatureModule module,
      Provider<NotificationHandling> notificationHandlerProvider) {
    return new LoginFeatureModule_ProvideLoginListenerFactory(module, notificationHandlerProvider);
  }

  public static LoginListener provideLoginListener(LoginFeatureModule instance,
      NotificationHandling notificationHandler) {
    // Both the module and the handler arrive as arguments, so this can be called without a
    // factory. A null listener throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginListener(notificationHandler));
  }
}
