/*
 * Static wrappers for device and push-notification requests, reached through the Wrapper's
 * private-methods API rather than the public APIs. Each method takes a prepared request or id and
 * enqueues the matching call. It returns at once and passes the response to an EventCallback
 * tagged by the caller.
 */
package nz.co.fenrevel.fenrevel.manager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.MutePushNotificationsRequest;
import nz.co.fenrevel.wrapper.model.request.RegistrationRequest;
import nz.co.fenrevel.wrapper.model.request.SendTestPushNotificationRequest;

@Instrumented
public final class PrivateManager {
    public static void retrieveDeviceInfo(String deviceId, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .retrieveDeviceInfo(deviceId)
                .enqueue(new EventCallback<>(tag));
    }

    public static void sendTestNotification(SendTestPushNotificationRequest request, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .sendTestNotification(request)
                .enqueue(new EventCallback<>(tag));
    }

    /**
     * Nothing here checks for an earlier registration; callers decide when to call registerDevice
     * and muteDevice.
     */
    public static void registerDevice(RegistrationRequest request, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .registerDevice(request)
                .enqueue(new EventCallback<>(tag));
    }

    public static void muteDevice(MutePushNotificationsRequest request, String tag) {
        Wrapper.getSingleton().getFenreVelPrivateMethods()
                .getApi()
                .muteDevice(request)
                .enqueue(new EventCallback<>(tag));
    }
}
