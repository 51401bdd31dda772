/*
 * Static helpers assign a NotificationHandling, a NotificationPermissionRequest and a Logger into
 * matching fields of a NotificationPermissionManager, so those fields must be visible from this
 * package. Each call is independent of the others and simply overwrites its field. A null value is
 * stored unchecked, and a null instance throws NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.notificationpermission;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;

@Instrumented
public final class NotificationPermissionManager_MembersInjector {
  public static void injectNotificationHandler(NotificationPermissionManager instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectNotificationPermissionRequest(NotificationPermissionManager instance,
      NotificationPermissionRequest notificationPermissionRequest) {
    instance.notificationPermissionRequest = notificationPermissionRequest;
  }

  public static void injectLogger(NotificationPermissionManager instance, Logger logger) {
    instance.logger = logger;
  }
}
