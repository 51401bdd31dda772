/*
 * Builds the notification settings screen from a single layout and leaves every stored setting to
 * subclasses, which answer the abstract queries and handle the on* callbacks.
 * setupNotificationViews binds each cell into a holder kept in a field. The later update methods
 * (setReceiveNotificationEnabled, displayMuteStatus, displayNotificationSettings) work through
 * those holders, so setupNotificationViews must run first and itself after onViewCreated. Muting
 * goes from the picker dialog to a duration in minutes, then to onMuteDurationSelected. The mute
 * progress bar stays visible until the subclass reports back through displayMuteStatus.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.FavouritesFragment;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;

/**
 * Abstract base for the screen: concrete subclasses decide which cells appear and save each user
 * change through the abstract hooks below.
 */
@Instrumented
public abstract class BaseNotificationsFragment extends BaseFragment {
    /**
     * Mute choices in minutes, listed in this order in the picker; 0 is the entry that turns mute
     * off and 540 is shown as 9 hours.
     */
    private final List<Integer> muteDurations =
        Arrays.asList(0, 30, 60, 180, 360, 540);

    /**
     * Filled in by Dagger in onCreate and passed on when opening the favourites screen.
     */
    @Inject SessionManager sessionManager;
    /**
     * Read in setupInfoBox for both the show flag and the help page URL.
     */
    @Inject RemoteConfig remoteConfig;

    /**
     * Visible while a mute change is pending, hidden again by displayMuteStatus; its visibility
     * also gates the sound switch callback.
     */
    private ProgressBar muteProgressBar;
    private View viewVibrateForPushNotifications;
    private View viewSoundForPushNotifications;
    private TextWithSwitch notificationsTextWithSwitch;
    private TextWithSwitch vibrateTextWithSwitch;
    private TextWithSwitch soundTextWithSwitch;
    private GenericViewHolderWithDisable notificationsButtonViewHolder;
    private GenericViewHolderWithDisable muteButtonViewHolder;
    private ComposeView infoBoxComposeView;
    private GenericViewHolderWithDisable dndButtonViewHolder;
    private GenericViewHolderWithDisable favouritesButtonViewHolder;

    /**
     * Subclasses may override this to offer another list, but the dialog rows and the click
     * listener both index into it, so its contents must not change while a dialog is open.
     */
    @NonNull
    protected List<Integer> getSupportedMuteDurations(){
        return muteDurations;
    }

    /**
     * which is the tapped row index, and rows were built from getSupportedMuteDurations in order,
     * so with the default list index 1 selects 30 minutes.
     */
    private final DialogInterface.OnClickListener muteSelectionListener = (dialog, which) -> {
        dialog.dismiss();
        setIsMuteLoading(true);
        onMuteDurationSelected(getSupportedMuteDurations().get(which));
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any later lifecycle method reads sessionManager or remoteConfig.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);

        // ensure that if the dialog is recreated, we set the click listener on it to be the one provided by this fragment
        if (savedInstanceState != null) {
            // The tag must match the one in displayMuteSelectionDialog, otherwise a recreated
            // dialog is not found and keeps no listener from this fragment.
            PickerDialog existingMuteDialog = (PickerDialog)getFragmentManager().findFragmentByTag("nz.co.fenrevel.common.fragment.account.MUTE_DIALOG_FRAGMENT");
            if (existingMuteDialog != null) {
                existingMuteDialog.setOnClickListener(muteSelectionListener);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_notification_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check allows layouts without an info box cell.
        infoBoxComposeView = view.findViewById(R.id.info_box_compose_view);
        if (infoBoxComposeView != null) {
            // Ties disposal of the composition to the lifecycle owner of the view tree, so it is
            // released along with the fragment view.
            infoBoxComposeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        }
    }

    /**
     * Populates the view with notification settings
     * @param view Preference view containing all the cells for notifications on/off, mute, notification types, do not disturb
     */
    public void setupNotificationViews(@NonNull View view) {
        // Must run after onViewCreated, which sets infoBoxComposeView, and before any method that
        // uses the holder fields assigned here.
        View receiveNotificationsCell = view.findViewById(R.id.receive_push_notifications_cell);
        viewVibrateForPushNotifications = view.findViewById(R.id.vibrate_for_push_notifications_cell);
        viewSoundForPushNotifications = view.findViewById(R.id.sound_for_push_notifications_cell);
        View doNotDisturbCell = view.findViewById(R.id.do_not_disturb_cell);
        View notificationTypesCell = view.findViewById(R.id.notification_types_cell);
        View muteCell = view.findViewById(R.id.notification_mute_cell);
        View receiveFavouritesNotificationsCell = view.findViewById(R.id.receive_favourites_notifications_cell);
        muteProgressBar = view.findViewById(R.id.mute_progressbar);

        //set listeners for cells
        doNotDisturbCell.setOnClickListener((v) -> onDoNotDisturbClicked());
        notificationTypesCell.setOnClickListener((v) -> onNotificationTypesClicked());
        muteCell.setOnClickListener((v) -> displayMuteSelectionDialog());

        //set click listener for cells with switches, clicking anywhere on the cell toggles the switch
        View.OnClickListener rowClickedListener = new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                ((SwitchCompat) view.findViewById(R.id.switch_compat)).toggle();
            }
        };
        // Opens system settings instead of toggling when that page exists and the permission is
        // still requestable or not granted; for example, a denied permission leads to settings,
        // while a granted, non-requestable one just toggles the switch.
        receiveNotificationsCell.setOnClickListener(v -> {
            if (notificationHandler().hasSystemNotificationAppSettingsPage()
                    && (notificationHandler().isPermissionRequestable() || !isPermissionGranted())) {
                openSystemNotificationAppSettings();
            }else{
                rowClickedListener.onClick(v);
            }
        });
        // Tapping anywhere in these rows toggles the row's switch, which runs its checked-change
        // listener exactly as a direct tap on the switch would.
        viewVibrateForPushNotifications.setOnClickListener(rowClickedListener);
        viewSoundForPushNotifications.setOnClickListener(rowClickedListener);

        // Starts on only when both the app preference and the system permission are on.
        notificationsTextWithSwitch = bindSwitch(receiveNotificationsCell, getString(R.string.account_notifications_receive_notifications), isPushNotificationsEnabled() && isPermissionGranted(),
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onReceivePushNotificationsChecked(isChecked);
                    }
        });
        // Overrides the permission-based enabled state that bindSwitch has just applied.
        if(notificationHandler().isPermissionRequestable()){
            // Disable toggle when the notification service is unavailable
            notificationsTextWithSwitch.switchToggle.setEnabled(notificationHandler().isServiceAvailable());
        }
        vibrateTextWithSwitch = bindSwitch(
                viewVibrateForPushNotifications,
                getString(R.string.account_notifications_vibrate),
                isPushNotificationsVibrateEnabled(),
                (buttonView, isChecked) -> onVibrateForPushNotificationsChecked(isChecked)
        );
        soundTextWithSwitch = bindSwitch(
                viewSoundForPushNotifications,
                getString(R.string.account_notifications_sound),
                isPushNotificationsSoundEnabled(),
                (buttonView, isChecked) -> {
                    // User changes are dropped while a mute request is loading, although the
                    // switch still moves visually.
                    if(muteProgressBar.getVisibility() != View.VISIBLE) {
                        onSoundForPushNotificationsChecked(isChecked);
                    }
                }
        );
        // Not a switch row; it opens the favourites screen directly.
        receiveFavouritesNotificationsCell.setOnClickListener(v -> FavouritesFragment.start(requireContext(), sessionManager));

        //hide cells if not supported
        if(!showDoNotDisturb()){
            doNotDisturbCell.setVisibility(View.GONE);
        }
        if(!showGranularSelection()){
            notificationTypesCell.setVisibility(View.GONE);
        }
        if(!showMute()){
            muteCell.setVisibility(View.GONE);
        }
        if(!showVibrate()){
            viewVibrateForPushNotifications.setVisibility(View.GONE);
        }
        if(!showSound()){
            viewSoundForPushNotifications.setVisibility(View.GONE);
        }

        // Cells hidden above are still bound, so every holder field is set whatever the subclass
        // supports.
        notificationsButtonViewHolder = bindButton(notificationTypesCell, getString(R.string.account_notifications_types), null, null);
        // Mute and DND start with their default description; displayMuteStatus and
        // displayDnDStatus later replace it with the current state.
        muteButtonViewHolder = bindButton(muteCell, getString(R.string.account_notifications_mute), null, getString(R.string.account_notifications_mute_description));
        dndButtonViewHolder = bindButton(doNotDisturbCell, getString(R.string.account_notifications_dnd), null, getString(R.string.account_notifications_dnd_description));
        favouritesButtonViewHolder = bindButton(receiveFavouritesNotificationsCell, getString(R.string.account_notifications_favourites), null, getString(R.string.account_notifications_favourites_description));

        setupInfoBox(view);
    }

    // Shows the help info box only when enabled in the remote config
    private void setupInfoBox(@NonNull View view) {
        // When the flag is false nothing is rendered and the compose view stays empty.
        final boolean shouldShow = AppConfigKt.miscSubConfig(remoteConfig)
            .getShowHelpPageInNotificationSettings();
        if (!shouldShow) return;

        // Uses the infoBoxComposeView found in onViewCreated, so this call depends on that having
        // run.
        NotificationSettingsInfoBoxKt.setupNotificationSettingsInfoBox(infoBoxComposeView,
            requireActivity(),
            getString(R.string.account_notifications_help_heading),
            getString(R.string.account_notifications_help_body),
            getString(R.string.account_notifications_help_action),
            AppConfigKt.miscSubConfig(remoteConfig).getNotificationSettingsHelpPageUrl());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.account_notifications_title);
    }
    // region Notifications

    @NonNull
    protected abstract NotificationHandling notificationHandler();

    /**
     * Read during every bind and by setReceiveNotificationEnabled; without permission, rows start
     * disabled.
     */
    protected abstract boolean isPermissionGranted();

    protected abstract boolean showVibrate();

    protected abstract boolean isPushNotificationsVibrateEnabled();

    protected abstract boolean showSound();

    protected abstract boolean isPushNotificationsSoundEnabled();

    protected abstract boolean showMute();

    protected abstract boolean showDoNotDisturb();

    protected abstract boolean showGranularSelection();

    protected abstract boolean isPushNotificationsEnabled();

    protected abstract void onSoundForPushNotificationsChecked(boolean enabled);

    protected abstract void onVibrateForPushNotificationsChecked(boolean enabled);

    /**
     * Receives a value from getSupportedMuteDurations, where 0 means unmute; the progress bar
     * shown by the listener stays visible until the subclass calls displayMuteStatus.
     */
    protected abstract void onMuteDurationSelected(int minutes);

    protected abstract void onDoNotDisturbClicked();

    protected abstract void onNotificationTypesClicked();

    protected abstract void onReceivePushNotificationsChecked(boolean enabled);

    /**
     * Called in place of a toggle when the receive cell is tapped under the conditions set in
     * setupNotificationViews.
     */
    protected abstract void openSystemNotificationAppSettings();

    /**
     * Toggles push notifications switches and all relevant cells on/off
     * @param allowed should cells be set to on/off
     */
    protected void setReceiveNotificationEnabled(boolean allowed) {
        // For example, allowed true with permission denied gives false, which disables every
        // dependent row below.
        boolean isActive = allowed && isPermissionGranted();

        // Requestable case sets the state silently and follows service availability. The other
        // branch calls setChecked with the listener attached, so a changed value also reaches
        // onReceivePushNotificationsChecked, and the toggle is usable only with permission.
        if(notificationHandler().isPermissionRequestable()){
            notificationsTextWithSwitch.setCheckedState(isPushNotificationsEnabled() && isActive);
            notificationsTextWithSwitch.switchToggle.setEnabled(notificationHandler().isServiceAvailable());
        }else{
            // toggle can only be changed if system permissions are granted
            notificationsTextWithSwitch.switchToggle.setChecked(isActive);
            notificationsTextWithSwitch.switchToggle.setEnabled(isPermissionGranted());
        }
        // Row clickability is set separately from the switch because rowClickedListener calls
        // toggle, which flips the switch even when the switch is disabled.
        viewVibrateForPushNotifications.setClickable(isActive);
        vibrateTextWithSwitch.setEnabled(isActive);
        viewSoundForPushNotifications.setClickable(isActive);
        soundTextWithSwitch.setEnabled(isActive);
        dndButtonViewHolder.setEnabled(isActive);
        notificationsButtonViewHolder.setEnabled(isActive);
        muteButtonViewHolder.setEnabled(isActive);
    }

    protected void setIsMuteLoading(Boolean isLoading){
        // Visibility doubles as the loading flag that the sound switch listener checks.
        muteProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    protected void displayMuteStatus(boolean isMuted, String muteExpiryDate){
        setIsMuteLoading(false);
        // When muted, the expiry goes in the title, the mute label moves to the subtitle and the
        // description is hidden; when unmuted, the layout from setupNotificationViews is restored.
        if(isMuted){
            muteButtonViewHolder.setContent(String.format(getString(R.string.account_notifications_muted_until), muteExpiryDate), getString(R.string.account_notifications_mute), null);
        }else{
            muteButtonViewHolder.setContent(getString(R.string.account_notifications_mute), null, getString(R.string.account_notifications_mute_description));
        }
    }

    protected void displayNotificationSettings(){
        displayNotificationTypesStatus();
        displayDnDStatus();
    }

    private void displayNotificationTypesStatus(){
        NotificationTypeStatus status = getNotificationTypeStatus();

        // The title becomes a count, the format string filled with activeCount then totalCount,
        // such as 3 and 5; the tertiary line keeps the cell's label.
        notificationsButtonViewHolder.title.setText(String.format(getString(R.string.account_notifications_receiving_count), status.activeCount, status.totalCount));
        notificationsButtonViewHolder.tertiary.setVisibility(View.VISIBLE);
        notificationsButtonViewHolder.tertiary.setText(getString(R.string.account_notifications_types));
    }

    @NonNull
    protected abstract NotificationTypeStatus getNotificationTypeStatus();

    protected abstract DnDStatus getDnDStatus();

    private void displayDnDStatus(){
        DnDStatus status = getDnDStatus();
        // null means no DND window, so the cell falls back to its default title and description.
        if(status == null) {
            dndButtonViewHolder.setContent(getString(R.string.account_notifications_dnd), null, getString(R.string.account_notifications_dnd_description));
        }else{
            // Start and end are formatted as local clock times by DnDStatus.
            dndButtonViewHolder.setContent(String.format(getString(R.string.account_notifications_dnd_summary), status.getStartTime(), status.getEndTime()), getString(R.string.account_notifications_dnd), null);
        }
    }

    private String getMuteDurationText(int minutes) {
        // The off entry needs no quantity.
        if (minutes == 0) return getString(R.string.account_notifications_mute_off);

        // Under 60 the minute plurals get the value unchanged; otherwise it becomes hours rounded
        // to nearest, so 180 gives 3 and 90 (1.5) gives 2. The same number picks the plural form
        // and fills the text.
        int resId = minutes < 60
            ? R.plurals.account_notifications_mute_for_minutes
            : R.plurals.account_notifications_mute_for_hours;
        if (minutes >= 60) minutes = Math.round(minutes / 60f);
        return getActivity().getResources().getQuantityString(resId, minutes, minutes);
    }

    protected void displayMuteSelectionDialog() {
        // Entries keep the order of the durations so the dialog index maps back correctly in
        // muteSelectionListener.
        List<String> muteDurationText = new ArrayList<>();

        for (Integer duration : getSupportedMuteDurations()) {
            String durationText = getMuteDurationText(duration);
            muteDurationText.add(durationText);
        }

        PickerDialog muteDialog = new PickerDialog.Builder()
                .setTitle(R.string.account_notifications_mute_for)
                .setEntries(muteDurationText)
                .setOnClickListener(muteSelectionListener)
                .build();

        // The tag is shared with the lookup in onCreate.
        muteDialog.show(getFragmentManager(), "nz.co.fenrevel.common.fragment.account.MUTE_DIALOG_FRAGMENT");
    }

    /**
     * Binds a cell with two lines of text, the first with a switch next to it.
     * @param cellView The view to bind to.
     * @param text The first line of text to show
     * @param isChecked Whether the switch should be in the 'on' position
     * @return Instance of the viewholder
     */
    @NonNull
    protected TextWithSwitch bindSwitch(@NonNull View cellView, String text, boolean isChecked, CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        // The enabled state first follows the permission alone; setReceiveNotificationEnabled
        // refines it later.
        TextWithSwitch textWithSwitch = new TextWithSwitch(onCheckedChangeListener);
        textWithSwitch.bindView(cellView);
        textWithSwitch.setEnabled(isPermissionGranted());
        textWithSwitch.titleTextView.setText(text);
        // Uses setCheckedState so binding never fires the subclass callback.
        textWithSwitch.setCheckedState(isChecked);

        // Don't let the switch restore its own saved state
        textWithSwitch.switchToggle.setSaveEnabled(false);

        return textWithSwitch;
    }

    @NonNull
    private GenericViewHolderWithDisable bindButton(@NonNull View cellView, @NonNull String title, String secondary, String tertiary){
        // Starts enabled only when permission is granted, like bindSwitch.
        GenericViewHolderWithDisable genericViewHolderWithDisable = new GenericViewHolderWithDisable();
        genericViewHolderWithDisable.bindView(cellView);
        genericViewHolderWithDisable.setEnabled(isPermissionGranted());
        genericViewHolderWithDisable.setContent(title, secondary, tertiary);

        return genericViewHolderWithDisable;
    }

    /**
     * Holder for a three-line tappable cell; a null subtitle or tertiary hides that line.
     */
    @Instrumented
    private class GenericViewHolderWithDisable {
        public View view;
        public TextView title;
        public TextView subtitle;
        public TextView tertiary;

        public void bindView(@NonNull View cellView){
            this.view = cellView;
            this.title = (TextView) cellView.findViewById(R.id.primary_textview);
            this.subtitle = (TextView) cellView.findViewById(R.id.secondary_textview);
            this.tertiary = (TextView) cellView.findViewById(R.id.tertiary_textview);
        }

        public void setContent(@NonNull String mainText, String subText, String tertiaryText){
            title.setText(mainText);
            subtitle.setVisibility(subText != null ? View.VISIBLE : View.GONE);
            subtitle.setText(subText);
            tertiary.setVisibility(tertiaryText != null ? View.VISIBLE : View.GONE);
            tertiary.setText(tertiaryText);
        }

        public void setEnabled(boolean enabled) {
            title.setEnabled(enabled);
            subtitle.setEnabled(enabled);
            tertiary.setEnabled(enabled);
            // Disables the text lines and the cell view together.
            view.setEnabled(enabled);
        }
    }

    /**
     * Holder for a switch row; it keeps its listener so setCheckedState can reattach it after a
     * silent update.
     */
    @Instrumented
    protected class TextWithSwitch {
         public TextView titleTextView;
         public TextView subtitleTextView;
         public SwitchCompat switchToggle;
         @NonNull private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

         protected TextWithSwitch(@NonNull CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
            this.onCheckedChangeListener = onCheckedChangeListener;
         }

         public void bindView(@NonNull View cellView){
            this.titleTextView = (TextView) cellView.findViewById(R.id.text_view_primary_text);
            this.subtitleTextView = (TextView) cellView.findViewById(R.id.text_view_secondary_text);
            this.switchToggle = (SwitchCompat) cellView.findViewById(R.id.switch_compat);
        }

        /**
         * Only the title and switch are dimmed; row clickability is handled by callers such as
         * setReceiveNotificationEnabled.
         */
        public void setEnabled(boolean enabled) {
             titleTextView.setEnabled(enabled);
             switchToggle.setEnabled(enabled);
        }

        public void setCheckedState(boolean checked) {
             // Detach, set, reattach: changes made by code never reach the subclass callbacks,
             // only user taps do.
             switchToggle.setOnCheckedChangeListener(null);
             switchToggle.setChecked(checked);
             switchToggle.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    /**
     * Both times are minutes since midnight, for example 1350 for 22:30.
     */
    @Instrumented
    public class DnDStatus {
        public int startTimeAsMinutesSinceMidnight;
        public int endTimeAsMinutesSinceMidnight;

        /**
         * Keeps today's date and replaces only hour and minute, then formats per the device's 12
         * or 24 hour setting; 1350 becomes hour 22, minute 30. Needs the fragment's activity, so
         * it is an inner class.
         */
        private String formatDnDTime(int minutesSinceMidnight){
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, minutesSinceMidnight/60);
            cal.set(Calendar.MINUTE, minutesSinceMidnight % 60);
            java.text.DateFormat timeFormat = DateFormat.getTimeFormat(getActivity());
            return timeFormat.format(cal.getTime());
        }

        public String getStartTime(){
            return formatDnDTime(startTimeAsMinutesSinceMidnight);
        }

        public String getEndTime(){
            return formatDnDTime(endTimeAsMinutesSinceMidnight);
        }

        public DnDStatus(int startTimeAsMinutesSinceMidnight, int endTimeAsMinutesSinceMidnight) {
            this.startTimeAsMinutesSinceMidnight = startTimeAsMinutesSinceMidnight;
            this.endTimeAsMinutesSinceMidnight = endTimeAsMinutesSinceMidnight;
        }
    }

    @Instrumented
    public class NotificationTypeStatus {
        /**
         * Filled by subclasses and shown as the title count in displayNotificationTypesStatus.
         */
        public int activeCount;
        public int totalCount;
    }
    // endregion
}
