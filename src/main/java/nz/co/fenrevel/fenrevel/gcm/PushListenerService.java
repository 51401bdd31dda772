/*
 * Receives Firebase Cloud Messaging events for the app. Dependencies are injected in onCreate
 * before the service does any work. A refreshed token triggers updateRegistration, which respects
 * a user's disabled preference. Incoming messages are routed three ways: stale-config messages are
 * dropped, Braze messages go to Braze when its SDK is enabled, and all others are parsed into a
 * PushNotificationPayload and handed to the push notification manager, optionally followed by an
 * activity-feed count refresh.
 */
package nz.co.fenrevel.fenrevel.gcm;

import android.util.Log;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.braze.BrazePushManager;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.feature.activityfeed.worker.RefreshActivityFeedCountsWorker;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public class PushListenerService extends FirebaseMessagingService {

    private static final String TAG = PushListenerService.class.getName();

    @Inject
    PushNotificationHandling pushNotificationManager;

    @Inject
    AppPreferences appPreferences;

    @Inject
    NotificationHandling notificationHandler;

    @Inject
    RemoteConfig appConfig;

    @Inject
    FenreVelWrapper wrapper;

    @Inject
    Logger logger;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the @Inject fields are set before any token or
        // message callback uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(@NonNull String newToken) {
        logger.log(Log.DEBUG, TAG, "Refreshed new token: %s", newToken);
        // updateRegistration does nothing while push is disabled; otherwise the new token is
        // compared with the saved ID and sent if it differs.
        notificationHandler.updateRegistration();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage from) {
        logger.log(Log.DEBUG, TAG, "Received: %s", from);

        Map<String, String> data = from.getData();

        // A message with CONFIG_STATE set to "STALE" gets no handling at all, not even the Braze
        // check.
        if (data.containsKey("CONFIG_STATE") &&
            "STALE".equals(data.get("CONFIG_STATE"))) {
            // Stale config state messages are ignored
        } else if (BrazePushManager.isBrazePushNotification(from)) {
            // When the Braze SDK is disabled, a Braze message is dropped; it never falls through
            // to the generic payload path.
            if (appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(BrazeSubConfig.class))
                    .getBrazeSdkEnabled()) {
                BrazePushManager.handleRemoteMessage(this, from);

                logger.log(Log.DEBUG, "Braze", "Braze handling message: " + from);
            }
        }
        // handle remote message
        else {
            PushNotificationPayload payload;

            try {
                // A payload that fails to parse is logged and dropped, and no activity-feed
                // refresh is started.
                payload = PushNotificationPayload.fromRemoteMessage(from);
            } catch (IllegalArgumentException ex) {
                logger.log(Log.ERROR, TAG, "Error processing push notification payload: %s", ex.getMessage());
                return;
            }

            pushNotificationManager.handleNotification(this, payload);

            // A refresh is scheduled only after a non-Braze message has parsed and been handled.
            if (shouldRefreshActivityFeed()) {
                RefreshActivityFeedCountsWorker.Companion.startWorker(this);
            }
        }
    }

    /**
     * Both conditions must hold: a logged-in user and the activity-feed counts worker flag enabled
     * in remote config.
     */
    private boolean shouldRefreshActivityFeed() {
        boolean isLoggedIn = wrapper.getAuthService().isAuthorized();
        boolean isActivityFeedCountsWorkerEnabled = AppConfigKt.miscSubConfig(appConfig)
            .getActivityFeedCountsWorkerEnabled();

        return isLoggedIn && isActivityFeedCountsWorkerEnabled;
    }
}
