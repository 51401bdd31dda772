/*
 * Supplies NotificationHandlerFavourites, a type from the favourites.api package, by handing a
 * NotificationHandling to the static AppModule.provideNotificationHandlerFavourites. Its only
 * input is the type that AppModule_ProvideNotificationHandlerFactory supplies.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideNotificationHandlerFavouritesFactory implements Factory<NotificationHandlerFavourites> {
  private final Provider<NotificationHandling> notificationHandlingProvider;

  private AppModule_ProvideNotificationHandlerFavouritesFactory(Provider<NotificationHandling> notificationHandlingProvider) {
    this.notificationHandlingProvider = notificationHandlingProvider;
  }

  @Override
  public NotificationHandlerFavourites get() {
    // notificationHandlingProvider is resolved first. If that provider is the notification handler
    // factory, its nine dependencies are all resolved inside this call too.
    return provideNotificationHandlerFavourites(notificationHandlingProvider.get());
  }

  public static AppModule_ProvideNotificationHandlerFavouritesFactory create(Provider<NotificationHandling> notificationHandlingProvider) {
    return new AppModule_ProvideNotificationHandlerFavouritesFactory(notificationHandlingProvider);
  }

  public static NotificationHandlerFavourites provideNotificationHandlerFavourites(NotificationHandling notificationHandling) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNotificationHandlerFavourites(notificationHandling));
  }
}
