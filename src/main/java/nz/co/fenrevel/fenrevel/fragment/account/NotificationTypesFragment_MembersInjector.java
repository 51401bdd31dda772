/*
 * Static setter that writes the notification handler straight into a NotificationTypesFragment's
 * package-visible field.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;

@Instrumented
public final class NotificationTypesFragment_MembersInjector {
  public static void injectNotificationHandler(NotificationTypesFragment instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
