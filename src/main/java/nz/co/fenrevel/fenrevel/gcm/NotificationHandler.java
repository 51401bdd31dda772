/*
 * Coordinates push-notification registration for the signed-in user. It checks Play Services,
 * login and the system notification permission, fetches the Firebase messaging token, and
 * registers or unregisters that token with the backend through the wrapper's private API. The
 * saved registration ID held by GcmRegistrationIdSaver is the shared state: a token is sent only
 * when it differs from the saved one, and the old ID is unregistered first. When the backend
 * reports success, the saved ID and the push-enabled preference are updated together. Callers
 * learn the outcome through RegistrationListener callbacks, and simple permission, settings and
 * preference queries sit alongside.
 */
package nz.co.fenrevel.fenrevel.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.platform.braze.BrazePushManager;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ErrorUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.RegistrationRequest;

import retrofit2.Response;

@Instrumented
public final class NotificationHandler implements NotificationHandling {

    static final String TAG = NotificationHandler.class.getName();

    private static final ArrayList<DeviceIdChangeListener> listeners = new ArrayList<>();

    private final Context context;

    private final AppPreferences appPreferences;

    private final Logger logger;

    @NonNull
    private final FenreVelWrapper wrapper;

    @NonNull
    private final SessionManager sessionManager;

    @NonNull
    private final GcmRegistrationIdSaver gcmRegistrationIdSaver;

    @NonNull
    private final PushNotificationHandling pushNotificationHandling;

    @NonNull
    private final NotificationsConfig notificationsConfig;

    public NotificationHandler(
        @NonNull final Context context,
        @NonNull AppPreferences appPreferences,
        @NonNull Logger logger,
        @NonNull FenreVelWrapper wrapper,
        @NonNull SessionManager sessionManager,
        @NonNull GcmRegistrationIdSaver gcmRegistrationIdSaver,
        @NonNull PushNotificationHandling pushNotificationHandling,
        @NonNull NotificationsConfig notificationsConfig) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.logger = logger;
        this.wrapper = wrapper;
        this.sessionManager = sessionManager;
        this.gcmRegistrationIdSaver = gcmRegistrationIdSaver;
        this.pushNotificationHandling = pushNotificationHandling;
        this.notificationsConfig = notificationsConfig;
    }

    @Override
    public boolean isPermissionRequestable() {
        // Only Android 13 (API 33) and later have a runtime notification permission, so on older
        // versions this is false and updateAppPreference does nothing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public boolean isServiceAvailable() {
        // Any Play Services status other than SUCCESS, such as missing, outdated or disabled,
        // counts as unavailable, and register then stops early.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    @Override
    public boolean isPermissionGranted() {
        // Reflects the system-level switch for this app, which can disagree with the stored
        // preference returned by getPushNotificationsEnabled.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public boolean getPushNotificationsEnabled() {
        return appPreferences.getPushNotificationsEnabled();
    }

    @Override
    public void setPushNotificationsEnabled(final boolean enable) {
        appPreferences.setPushNotificationsEnabled(enable);
    }

    /*
     Checks current system settings against current user preferences and, where needed, flips the
     user's push preferences (and does nothing else). Returns whether the preference was changed.
     */
    @Override
    public boolean updateAppPreference() {
        // Worked example on Android 13 or later: permission granted, services available and a
        // stored preference of false give shouldEnable true, so the preference is flipped and true
        // is returned. On older versions this always returns false.
        if (isPermissionRequestable()) {
            boolean shouldEnable = isPermissionGranted() && isServiceAvailable();
            if (getPushNotificationsEnabled() != shouldEnable) {
                setPushNotificationsEnabled(shouldEnable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void openSystemNotificationAppSettings(Context context) {
        // The package name comes from the passed context, not the context held by this handler.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public String getRegistrationId() {
        // Returns the ID last confirmed by the backend, not the live Firebase token, so it can be
        // empty before the first successful registration.
        return getSavedRegistrationId();
    }

    /**
     * Backend calls need a logged-in user; both register and sendRegistrationIdToBackend check
     * this first.
     */
    private Boolean isAuthorised() {
        return wrapper.getAuthService().isAuthorized();
    }

    @Override
    public void updateRegistration() {
        // If they have disabled push notifications, we should not re-register them to receive push notifications.
        if (!getPushNotificationsEnabled()) {
            logger.log(Log.DEBUG, TAG, "Push notifications are disabled, no need to re-register for push notifications.");
            return;
        }

        // No listener is passed, so the outcome of this re-registration is only logged.
        register(null);
    }

    @Override
    public void register() {
        register(null);
    }

    @Override
    public void register(final RegistrationListener completionListener) {
        // Each of these three guards returns without calling completionListener, so a caller
        // waiting on it gets no callback in these cases.
        if (!isServiceAvailable()) {
            logger.log(Log.WARN, TAG, "Google Play Services is not installed, cannot register for push notifications.");
            return;
        }

        if (!isAuthorised()) {
            logger.log(Log.WARN, TAG, "No valid user token, can't register for push notifications.");
            return;
        }

        if (!isPermissionGranted()) {
            logger.log(Log.WARN, TAG, "Notifications permission is missing. Will not register for push notifications.");
            return;
        }

        try {
            // The token arrives asynchronously in the success listener; the catch block below only
            // covers exceptions thrown while starting this call.
            FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnSuccessListener(token -> {
                    // When the token equals the saved ID nothing is sent and completionListener is
                    // not called. When they differ, registration goes ahead whatever
                    // unregisterCompleted reports. Example: the saved ID is empty and a token
                    // arrives, so unregister reports success straight away and the token is then
                    // sent with enabled set to true.
                    if (!token.equals(getSavedRegistrationId())) {
                        // Before registering a new ID, we need to unregister the old ID from FenreVel backend
                        unregister(unregisterCompleted -> sendRegistrationIdToBackend(token, true, registeredWithBackend -> {
                            // Registered devices should subscribe to push channels
                            if (registeredWithBackend) {
                                // Channel registration and the Braze hand-off happen only after
                                // the backend has accepted the token.
                                pushNotificationHandling.registerChannels();
                                // The Braze push registration happens only when the Braze
                                // sub-config in the app config has its SDK enabled.
                                if (FenreVelApp.getAppConfig()
                                        .getSubConfig(JvmClassMappingKt.getKotlinClass(BrazeSubConfig.class))
                                        .getBrazeSdkEnabled()) {
                                    BrazePushManager.setRegisteredPush(context, token);
                                }
                            }
                            if (completionListener != null) {
                                completionListener.completed(registeredWithBackend);
                            }
                        }));
                    } else {
                        logger.log(Log.DEBUG, TAG, "No need to register for push notifications.");
                    }
                });
        } catch (Exception ex) {
            // A synchronous failure is reported to the listener as unsuccessful.
            logger.logException(Log.ERROR, TAG, ex);
            if (completionListener != null) {
                completionListener.completed(false);
            }
        }
    }

    @Override
    public void enableOrDisablePushNotifications(boolean enabled, final RegistrationListener registrationListener) {
        // Enabling goes through the full register checks. Disabling only needs a saved ID to
        // unregister.
        if (enabled) {
            register(registrationListener);
        } else {
            unregister(registrationListener);
        }
    }

    @Override
    public void unregister(final RegistrationListener listener) {
        // With no saved ID there is nothing to remove on the backend, so the listener is told
        // success at once. Otherwise the saved ID is sent with enabled set to false.
        String registrationId = getSavedRegistrationId();
        if (!TextUtils.isEmpty(registrationId)) {
            sendRegistrationIdToBackend(registrationId, false, listener);
        } else if (listener != null) {
            listener.completed(true);
        }
    }

    private void sendRegistrationIdToBackend(
        final String registrationId,
        final boolean enablePushNotifications,
        final RegistrationListener listener) {
        // Without a login the backend can't be updated, so the saved ID is set to null and the
        // listener receives false without any request being made.
        if (!isAuthorised()) {
            logger.log(Log.ERROR, TAG, "sendRegistrationIdToBackend called from a non-logged in context!");
            setSavedRegistrationId(null);
            if (listener != null) {
                listener.completed(false);
            }
            return;
        }

        // On success the preference and the saved ID follow the direction of the request, keeping
        // them in step with the backend. Worked example during a token change: the unregister step
        // sets the preference to false and the ID to null, then the register step sets the
        // preference to true and stores the new token.
        Retrofit1Callback<Boolean> callback = new Retrofit1Callback<Boolean>() {
            @Override
            public void success(Boolean aBoolean, Response response) {
                logger.log(Log.DEBUG, TAG, enablePushNotifications ? "Device registration successful" : "Device unregistration successful");

                setPushNotificationsEnabled(enablePushNotifications);
                setSavedRegistrationId(enablePushNotifications ? registrationId : null);
                if (listener != null) {
                    listener.completed(true);
                }
                for (DeviceIdChangeListener l : listeners) {
                    l.onDeviceIdChange(enablePushNotifications ? registrationId : "");
                }
            }

            @Override
            public void failure(Response response, Throwable error) {
                // Failure leaves the preference and the saved ID untouched, so they still describe
                // the last successful call.
                logger.log(Log.WARN, TAG, (enablePushNotifications ? "Device registration failed: " : "Device unregistration failed: ")
                    + ErrorUtil.getErrorMessage(response, error));
                if (listener != null) {
                    listener.completed(false);
                }
            }
        };

        // Every request asks for activity feed updates; only the enabled flag distinguishes
        // register from unregister.
        RegistrationRequest request = new RegistrationRequest.Builder(registrationId)
            .setSendActivityFeedUpdates(true)
            .setEnabled(enablePushNotifications)
            .build();

        logger.log(Log.DEBUG, TAG, "Registering with server for push notifications: " + request);
        // The call is queued and returns immediately; the callback above runs when the response
        // arrives.
        wrapper.getFenreVelPrivateMethods()
            .getApi()
            .registerDevice(request)
            .enqueue(callback);
    }

    @NonNull
    private String getSavedRegistrationId() {
        return gcmRegistrationIdSaver.getSavedRegistrationId();
    }

    private void setSavedRegistrationId(String registrationId) {
        gcmRegistrationIdSaver.setSavedRegistrationId(registrationId);
    }

    @Override
    public void startNotificationFragment(Activity activity) {
        NotificationsFragment.start(activity, sessionManager);
    }

    @Override
    public boolean hasSystemNotificationAppSettingsPage() {
        // Always true here, because openSystemNotificationAppSettings opens the system's per-app
        // notification page directly.
        return true;
    }

    @Override
    public boolean isRegistrationIdEmpty() {
        // True before any successful registration, and after an unregister succeeds, because
        // success stores null.
        return getSavedRegistrationId().isEmpty();
    }

    @Override
    public boolean isFavouritePushEnabled() {
        // Decided per member, using the member ID of the current session.
        return notificationsConfig.isInstantPushEnabledForUser(sessionManager.getMemberId());
    }
}
