/*
 * Shows the device's notification types as toggles and sends the enabled set to the server. The
 * list is taken, in order, from saved state, from the hosting activity's intent extra, or from a
 * device-info request keyed by the push registration id. The reply to that request arrives as an
 * Event. Whichever source is used is converted to NotificationTypeForUi objects for the base
 * fragment's buildUiFromNotificationTypes. When toggles change, the stored models are updated and
 * a device registration carries the enabled ids; errors come back as ErrorEvent.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.PrivateManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.NotificationType;
import nz.co.fenrevel.wrapper.model.PushNotificationSettings;
import nz.co.fenrevel.wrapper.model.request.RegistrationRequest;

import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class NotificationTypesFragment extends BaseNotificationTypesFragment {

    /**
     * Its registration id identifies the device in both requests; empty means unregistered.
     */
    NotificationHandling notificationHandler;

    /**
     * Null until loaded; a non-null value tells onCreateView the list is already known.
     */
    @State
    public ArrayList<NotificationType> notificationTypes;

    /**
     * Unlike the do-not-disturb screen, the list travels as an activity intent extra, which
     * onCreateView reads from getActivity().getIntent() rather than from fragment arguments.
     */
    public static void start(@NonNull Context context, ArrayList<NotificationType> notificationTypes, @NonNull SessionManager sessionManager) {
        Intent intent = new Intent(context, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", NotificationTypesFragment.class);
        intent.putParcelableArrayListExtra("nz.co.fenrevel.fenrevel.NotificationTypes", notificationTypes);

        BottomNavigationActivity.startFragment(context, intent, sessionManager);
    }

    @Override
    protected void inject() {
        DaggerInjectionUtil.getApplicationComponent(getContext()).inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        if (notificationTypes == null) {
            notificationTypes = getActivity().getIntent().<NotificationType>getParcelableArrayListExtra("nz.co.fenrevel.fenrevel.NotificationTypes");
        }

        // A known list is shown at once with no server call.
        if (notificationTypes != null) {
            super.buildUiFromNotificationTypes(getNotificationTypesForUI(notificationTypes));
            return root;
        }

        String registrationId = notificationHandler.getRegistrationId();
        // With no registration id the server is not asked, and the dialog's button closes the
        // activity.
        if (registrationId.isEmpty()) {
            ErrorManager.INSTANCE.displayErrorDialog(
                    getString(R.string.error_device_not_registered),
                    (BaseFenreVelActivity) getActivity(),
                    (dialog, which) -> getActivity().finish()
            );
            return root;
        }

        // The reply is handled by onEvent under the same tag.
        PrivateManager.retrieveDeviceInfo(registrationId, "event_device_info");
        return root;
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull Event event) {

        switch (event.getTag()) {
            case "event_device_info":
                PushNotificationSettings pushNotificationSettings = (PushNotificationSettings) event.getObject();
                // Copied into a new ArrayList to match the field's type, which the saved state
                // also uses.
                notificationTypes = new ArrayList<>(pushNotificationSettings.getNotificationTypes());
                super.buildUiFromNotificationTypes(getNotificationTypesForUI(notificationTypes));
                break;
        }
    }

    @NonNull
    private static List<NotificationTypeForUi> getNotificationTypesForUI(List<NotificationType> modelTypes) {
        List<NotificationTypeForUi> list = new ArrayList<>();

        for (final NotificationType modelType : modelTypes) {
            list.add(new NotificationTypeForUi() {
                {
                    isEnabled = modelType.isEnabled();
                    id = modelType.getId();
                    name = modelType.getName();
                    description = modelType.getDescription();
                    group = modelType.getGroup();
                }
            });

        }
        return list;
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull ErrorEvent errorEvent) {

        // A failed fetch closes the activity once the dialog is dismissed, since no list was
        // loaded; a failed save only shows the error and leaves the screen open.
        switch (errorEvent.getTag()) {
            case "event_device_info":
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(),
                        errorEvent,
                        (BaseFenreVelActivity) getActivity(),
                        (dialog, which) -> getActivity().finish());
                break;

            case "event_register_device":
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(),
                        errorEvent,
                        (BaseFenreVelActivity) getActivity()
                );
                break;
        }
    }

    @Override
    protected void onEnabledNotificationChange(ArrayList<String> enabledNotificationIds) {
        // Drops the launch list, so a later onCreateView with no saved list falls back to the
        // server rather than to the unedited launch values.
        getActivity().getIntent().removeExtra("nz.co.fenrevel.fenrevel.NotificationTypes");

        // Each flag is set by membership, so types whose ids are missing become disabled: ids [a]
        // over types a and b leave a on and b off.
        for (NotificationType notificationType : notificationTypes) {
            notificationType.setIsEnabled(enabledNotificationIds.contains(notificationType.getId()));
        }

        // Only enabled ids are sent; this request sets no do-not-disturb times.
        PrivateManager.registerDevice(
                new RegistrationRequest.Builder(notificationHandler.getRegistrationId())
                        .setEnabled(true)
                        .setNotificationTypes(enabledNotificationIds)
                        .setSendActivityFeedUpdates(true)
                        .build(),
                "event_register_device"
        );
    }

    @Override
    protected boolean supportsNotificationType(String notificationId) {
        // Accepts every id.
        return true;
    }
}
