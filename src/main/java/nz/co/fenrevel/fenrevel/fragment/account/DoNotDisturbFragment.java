/*
 * Lets the user view and change a do-not-disturb window held as two minute-of-day ints, which the
 * presenter formats and shows through render(). Times come from the launch arguments when
 * supplied. Otherwise, if the device has a push registration id, they come from a device-info
 * request whose reply arrives as an event-bus Event tagged "event_device_info". The setters and
 * sendApiRequestAndRenderView override hooks of the base fragment; the latter sends a device
 * registration carrying the window and re-initializes the presenter. Failures of either request
 * come back as ErrorEvent and are shown through ErrorManager.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.presenter.account.DoNotDisturbPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.PrivateManager;
import nz.co.fenrevel.fenrevel.util.EventBusUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.account.DoNotDisturbElement;
import nz.co.fenrevel.wrapper.model.DoNotDisturbTimes;
import nz.co.fenrevel.wrapper.model.PushNotificationSettings;
import nz.co.fenrevel.wrapper.model.request.RegistrationRequest;

import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class DoNotDisturbFragment extends BaseDoNotDisturbFragment implements DoNotDisturbElement {

    /**
     * Supplies the push registration id; an empty id is treated in every branch as an unregistered
     * device.
     */
    NotificationHandling notificationHandler;
    Analytics analytics;
    private DoNotDisturbPresenter presenter;

    @State
    protected int startTime = 22 * 60; // in minutes

    @State
    protected int endTime = 7 * 60;

    /**
     * The Supplied flag tells a caller that passed no settings apart from one whose settings hold
     * no times. Non-null settings with a null getDoNotDisturb() give true plus a null times extra,
     * which onCreateView hands to the presenter as-is instead of fetching.
     */
    public static void start(@NonNull Context context, PushNotificationSettings settings, @NonNull SessionManager sessionManager) {
        Intent intent = new Intent(context, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", DoNotDisturbFragment.class);

        intent.putExtra("nz.co.fenrevel.fenrevel.DoNotDisturbTimesSupplied", settings != null);
        intent.putExtra("nz.co.fenrevel.fenrevel.DoNotDisturbTimes", settings != null ? settings.getDoNotDisturb() : null);

        BottomNavigationActivity.startFragment(context, intent, sessionManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so whatever it leaves in startTime and endTime is what gets
        // passed to the presenter, together with the device's 12- or 24-hour time format.
        super.onCreate(savedInstanceState);

        presenter = new DoNotDisturbPresenter(
                this,
                DateFormat.getTimeFormat(getActivity().getApplicationContext()),
                startTime,
                endTime,
                analytics);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        boolean hasDNDTimes =
                requireArguments().getBoolean("nz.co.fenrevel.fenrevel.DoNotDisturbTimesSupplied", false);

        // There are three cases. Supplied times, possibly null, go straight to the presenter. No
        // times and no registration id show an error whose button closes the activity. Otherwise
        // nothing happens here and onViewCreated starts the fetch.
        if (hasDNDTimes) {
            presenter.initialize((DoNotDisturbTimes)
                            requireArguments().getParcelable("nz.co.fenrevel.fenrevel.DoNotDisturbTimes"),
                    false
            );
        } else if (notificationHandler.getRegistrationId().isEmpty()) {
            ErrorManager.INSTANCE.displayErrorDialog(
                    getString(R.string.error_device_not_registered),
                    (BaseFenreVelActivity) getActivity(),
                    (dialog, which) -> getActivity().finish()
            );
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Same condition as the fetch case in onCreateView; the fragment joins the event bus
        // before sending the request so the reply Event has a subscriber.
        if (!notificationHandler.getRegistrationId().isEmpty() &&
                !requireArguments().getBoolean("nz.co.fenrevel.fenrevel.DoNotDisturbTimesSupplied", false)) {

            EventBusUtil.ensureRegistered(this);

            PrivateManager.retrieveDeviceInfo(
                    notificationHandler.getRegistrationId(),
                    "event_device_info"
            );
        }
    }

    /**
     * Called back by the presenter; storing the values keeps the getters and saved state in step
     * with what is shown.
     */
    @Override
    public void render(boolean dndEnabled, int startTime, String startTimeString, int endTime, String endTimeString) {
        this.startTime = startTime;
        this.endTime = endTime;

        super.renderDnDStatus(dndEnabled, startTime, startTimeString, endTime, endTimeString);
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {

        // Only the device-info reply is handled, and its object must be a PushNotificationSettings
        // or the cast throws.
        switch (event.getTag()) {

            case "event_device_info":
                PushNotificationSettings pushNotificationSettings = (PushNotificationSettings) event.getObject();
                presenter.initialize(pushNotificationSettings.getDoNotDisturb(), false);
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {

        switch (errorEvent.getTag()) {

            // Device-info and register-device failures are both reported to the user.
            case "event_device_info":
            case "event_register_device":
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(),
                        errorEvent,
                        (BaseFenreVelActivity) getActivity());
                break;
        }
    }

    @Override
    protected void inject() {
        // Fills notificationHandler and analytics. Both must be set before onCreate, which hands
        // analytics to the presenter, and before onCreateView, which reads the registration id.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @Override
    protected int getStartTime() {
        return startTime;
    }

    @Override
    protected int getEndTime() {
        return endTime;
    }

    @Override
    protected void setStartTime(int minutesSinceMidnight) {
        startTime = minutesSinceMidnight;
    }

    @Override
    protected void setEndTime(int minutesSinceMidnight) {
        endTime = minutesSinceMidnight;
    }

    @Override
    protected void sendApiRequestAndRenderView(boolean dndIsEnabled) {
        // Disabled sends 0 for both times; enabled sends the current window, e.g. 1320 and 420.
        DoNotDisturbTimes doNotDisturbTimes = new DoNotDisturbTimes();

        if(dndIsEnabled){
            doNotDisturbTimes.setStartTime(startTime);
            doNotDisturbTimes.setEndTime(endTime);
        }else{
            doNotDisturbTimes.setStartTime(0);
            doNotDisturbTimes.setEndTime(0);
        }

        PrivateManager.registerDevice(
                new RegistrationRequest.Builder(notificationHandler.getRegistrationId())
                        .setEnabled(true)
                        .setSendActivityFeedUpdates(true)
                        .setDoNotDisturb(doNotDisturbTimes)
                        .build(),
                "event_register_device"
        );
        // The presenter re-renders at once without waiting for the server; when disabled it gets
        // null rather than the 0/0 times sent. A failed request returns later as an ErrorEvent
        // tagged event_register_device.
        presenter.initialize(dndIsEnabled ? doNotDisturbTimes : null, true);
    }

}
