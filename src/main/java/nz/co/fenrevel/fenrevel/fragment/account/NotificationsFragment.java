/*
 * Hosts the notification settings screen and keeps it in step with the system notification state,
 * Google Play Services availability and the server's push settings for this device. On each resume
 * it refreshes the handler's stored preference, rebuilds the views, and requests device info when
 * Play Services is present. Server calls go through PrivateManager with a string tag, and their
 * results come back through the EventBus onEvent handlers keyed by that same tag. The presenter
 * receives status changes and calls back into the AppSettingsElement methods to redraw the toggle
 * and mute text.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.account.AppSettingsPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesStatus;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.RegistrationListener;
import nz.co.fenrevel.fenrevel.gcm.ServicesStatus;
import nz.co.fenrevel.fenrevel.manager.PrivateManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.view.account.AppSettingsElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.DoNotDisturbTimes;
import nz.co.fenrevel.wrapper.model.PushNotificationSettings;
import nz.co.fenrevel.wrapper.model.request.MutePushNotificationsRequest;

import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class NotificationsFragment extends BaseNotificationsFragment implements AppSettingsElement {

    /**
     * These package-private fields stay null until inject() runs, and are assigned by
     * NotificationsFragment_MembersInjector in the same package.
     */
    AppPreferences appPreferences;
    FenreVelWrapper wrapper;
    Analytics analytics;
    NotificationHandling notificationHandler;
    GooglePlayServicesManagerInterface gmsManager;
    Logger logger;
    SessionManager sessionManager;

    /**
     * Null until an "event_device_info" event delivers the server settings, so readers must allow
     * for it not being loaded yet.
     */
    private PushNotificationSettings pushNotificationSettings;
    private AppSettingsPresenter presenter;

    /**
     * Opens this fragment inside SimpleToolbarFragmentActivity by naming its class in the intent
     * extra, and leaves the actual launch to BottomNavigationActivity.startFragment.
     */
    public static void start(Context context, @NonNull SessionManager sessionManager) {
        Intent intent = new Intent(context, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", NotificationsFragment.class);
        BottomNavigationActivity.startFragment(context, intent, sessionManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this fragment as its view; onResume and the event handlers
        // call into it, so it must exist before then.
        presenter = new AppSettingsPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scrolls only on first creation, not on restore, so a restored scroll position is kept;
        // posting defers fullScroll until layout has measured the content, and the root view is
        // cast to ScrollView.
        if (savedInstanceState == null
            && getArguments().containsKey("focus_fingerprint")) {
            view.post(() -> ((ScrollView) view).fullScroll(View.FOCUS_DOWN));
        }
        analytics.track(Screen.ScreenView.Settings.Notifications.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the stored preference first so that the views built next reflect any change
        // made while the screen was away, such as in system settings.
        boolean wasUpdated = notificationHandler.updateAppPreference();
        setupNotificationViews(getView());
        if (checkPlayServices()) {
            loadPushNotificationSettings();
        }
        // When the stored value changed, the new value is pushed through the same registration
        // path as a manual toggle.
        if (wasUpdated) {
            onReceivePushNotificationsChanged(notificationHandler.getPushNotificationsEnabled());
        }
    }

    @Override
    protected boolean isPermissionGranted() {
        return notificationHandler.isPermissionGranted();
    }

    @Override
    protected boolean isPushNotificationsEnabled() {
        return notificationHandler.getPushNotificationsEnabled();
    }

    @Override
    protected boolean isPushNotificationsVibrateEnabled() {
        return appPreferences.getPushNotificationsVibrateEnabled();
    }

    @Override
    protected boolean isPushNotificationsSoundEnabled() {
        return appPreferences.getPushNotificationsSoundEnabled();
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {
        // Tags match those passed to PrivateManager: a finished mute reloads the settings, and
        // fresh device info is stored, copied into the handler's enabled flag and passed to the
        // presenter.
        switch (event.getTag()) {
            case "event_mute_device":
                loadPushNotificationSettings();
                break;
            case "event_device_info":
                pushNotificationSettings = (PushNotificationSettings) event.getObject();
                notificationHandler.setPushNotificationsEnabled(pushNotificationSettings.isEnabled());
                presenter.notificationStatusChanged(pushNotificationSettings);
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        // Failures for both request tags are received but produce no visible change.
        switch (errorEvent.getTag()) {
            case "event_mute_device":
                break;
            case "event_device_info":
                break;
        }
    }

    private void loadPushNotificationSettings() {
        String registrationId = notificationHandler.getRegistrationId();
        // An empty registration id means there is no device to query, so the receive option is
        // turned off without a server call.
        if (registrationId.isEmpty()) {
            setReceiveNotificationEnabled(false);
        } else {
            PrivateManager.retrieveDeviceInfo(registrationId, "event_device_info");
        }
    }

    @Override
    public void renderNotificationSettings() {
        displayNotificationSettings();
    }

    @Override
    protected DnDStatus getDnDStatus() {
        DoNotDisturbTimes dnd = pushNotificationSettings.getDoNotDisturb();
        // With no do-not-disturb times on the settings, null is returned instead of an empty
        // status.
        return (dnd == null)
            ? null
            : new DnDStatus(dnd.getStartTime(), dnd.getEndTime());
    }

    @Override
    @NonNull
    protected NotificationTypeStatus getNotificationTypeStatus() {
        // Counts every channel in totalCount, but only non-blocked ones in activeCount. For
        // example, three channels with one at IMPORTANCE_NONE give total 3 and active 2. From
        // Android P, a grouped channel also needs its group to exist and not be blocked.
        NotificationTypeStatus typeStatus = new NotificationTypeStatus();
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        for (NotificationChannel channel : channels) {
            typeStatus.totalCount++;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && channel.getGroup() != null) {
                NotificationChannelGroup group = notificationManager.getNotificationChannelGroup(channel.getGroup());
                if (group != null
                    && !group.isBlocked()
                    && channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    typeStatus.activeCount++;
                }
            } else if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                typeStatus.activeCount++;
            }
        }
        // Notifications turned off for the whole app override the channel counts, so the example
        // above becomes total 3, active 0.
        if (!notificationManager.areNotificationsEnabled()) {
            typeStatus.activeCount = 0;
        }
        return typeStatus;
    }

    /**
     * Asks the handler to register or unregister, and tells the presenter the requested value at
     * once. The callback later reports the handler's actual value, shows a snackbar on failure,
     * and fetches device info only after a successful enable.
     */
    protected void onReceivePushNotificationsChanged(final boolean isChecked) {
        RegistrationListener registrationListener = isSuccess -> {
            // The callback can arrive after the fragment is detached, and getView would then be
            // unusable, so it stops here.
            if (getActivity() == null) {
                return;
            }
            presenter.notificationStatusChanged(notificationHandler.getPushNotificationsEnabled());
            if (isChecked) {
                if (isSuccess) {
                    PrivateManager.retrieveDeviceInfo(notificationHandler.getRegistrationId(), "event_device_info");
                } else {
                    SnackbarUtil.showSnackbar(getView(), R.string.error_notifications_enable);
                }
            } else {
                //intended to disable notifications
                if (isSuccess) {
                    //silently ignore
                } else {
                    SnackbarUtil.showSnackbar(getView(), R.string.error_notifications_disable);
                }
            }
            // Tracks the requested value, whether or not the change succeeded.
            analytics.track(new nz.co.fenrevel.fenrevel.analytics.Event.PushNotification.ReceiveAll(isChecked));
        };

        notificationHandler.enableOrDisablePushNotifications(isChecked, registrationListener);

        presenter.notificationStatusChanged(isChecked);
    }

    @Override
    protected void onReceivePushNotificationsChecked(final boolean isChecked) {
        // When permission can still be requested, the system settings page opens instead. The
        // toggle is then applied in onResume once updateAppPreference reports a change.
        if (notificationHandler.isPermissionRequestable()) {
            notificationHandler.openSystemNotificationAppSettings(requireContext());
        } else {
            onReceivePushNotificationsChanged(isChecked);
        }
    }

    @Override
    protected void onMuteDurationSelected(int duration) {
        // A duration of 0 is tracked as an unmute. The server's reply arrives as
        // "event_mute_device", which reloads the settings.
        MutePushNotificationsRequest request = new MutePushNotificationsRequest.Builder(notificationHandler.getRegistrationId(), duration).build();
        PrivateManager.muteDevice(request, "event_mute_device");
        analytics.track(new nz.co.fenrevel.fenrevel.analytics.Event.PushNotification.Mute(duration != 0, duration));
    }

    @Override
    public void updateNotificationOptions(boolean isReceivingPushNotifications) {
        setReceiveNotificationEnabled(isReceivingPushNotifications);
    }

    @Override
    public void renderMuteStatus(boolean isReceivingPushNotifications, String muteUntil) {
        displayMuteStatus(isReceivingPushNotifications, muteUntil);
    }

    private boolean checkPlayServices() {
        GooglePlayServicesStatus googlePlayServicesStatus = gmsManager.googlePlayServicesStatus();
        // On any status other than HasServices, the receive option is disabled, and either
        // Google's resolution dialog is shown, for errors the user can resolve, or the case is
        // only logged.
        if (googlePlayServicesStatus.status == ServicesStatus.HasServices) {
            return true;
        }

        int statusCode = googlePlayServicesStatus.code;

        setReceiveNotificationEnabled(false);
        if (GoogleApiAvailability.getInstance().isUserResolvableError(statusCode)) {
            GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), statusCode, 9000).show();
        } else {
            logger.log(Log.DEBUG, "GCM", "This device is not supported");
        }
        return false;
    }

    @Override
    protected void onVibrateForPushNotificationsChecked(boolean vibrateForPushNotificationsChecked) {
        appPreferences.setPushNotificationsVibrateEnabled(vibrateForPushNotificationsChecked);
    }

    @Override
    protected void onSoundForPushNotificationsChecked(boolean soundForPushNotificationsChecked) {
        appPreferences.setPushNotificationsSoundEnabled(soundForPushNotificationsChecked);
    }

    @Override
    protected void onDoNotDisturbClicked() {
        // Passes the current settings, which may still be null if device info has not arrived.
        DoNotDisturbFragment.start(getActivity(), pushNotificationSettings, sessionManager);
    }

    @Override
    protected void onNotificationTypesClicked() {
        if (notificationHandler.hasSystemNotificationAppSettingsPage()) {
            openSystemNotificationAppSettings();
        } else {
            // Hands over a copy of the notification types, or null when settings are not loaded
            // yet.
            NotificationTypesFragment.start(getActivity(),
                pushNotificationSettings != null
                    ? new ArrayList<>(pushNotificationSettings.getNotificationTypes())
                    : null,
                sessionManager);
        }
    }

    @Override
    public void openSystemNotificationAppSettings() {
        if (notificationHandler.hasSystemNotificationAppSettingsPage()) {
            notificationHandler.openSystemNotificationAppSettings(requireContext());
        }
    }

    @Override
    protected NotificationHandling notificationHandler() {
        return notificationHandler;
    }

    @Override
    protected void inject() {
        // Fills the injected fields from the application component; they are read from
        // onViewCreated and onResume onward.
        DaggerInjectionUtil.getApplicationComponent(getContext()).inject(this);
    }

    /**
     * These switches tell the base layout which sections to show: only granular type selection is
     * on, while do-not-disturb, sound, vibrate and mute are hidden.
     */
    @Override
    protected boolean showDoNotDisturb() {
        return false;
    }

    @Override
    protected boolean showGranularSelection() {
        return true;
    }

    @Override
    protected boolean showSound() {
        return false;
    }

    @Override
    protected boolean showVibrate() {
        return false;
    }

    @Override
    protected boolean showMute() {
        return false;
    }
}
