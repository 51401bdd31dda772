/*
 * Builds the debug drawer panel. The constructor injects dependencies from the app component,
 * inflates the content binding and then fills each section in turn: API environment, mock network
 * spinners, remote config and catalogue refresh, build and device info, config environment
 * spinners and the messaging timestamp. Every spinner listener ignores a selection equal to the
 * current value. Spinners that change the remote config environment save an ordinal to debug
 * shared preferences and then restart the app so it starts over with the new setting. Several
 * handlers cast the view's context to an activity type, so the view must be inflated with an
 * activity context.
 */
package nz.co.fenrevel.debug.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Lazy;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig;

import nz.co.fenrevel.common.debug.drawer.EnumAdapter;
import nz.co.fenrevel.common.debug.drawer.NetworkDelayAdapter;
import nz.co.fenrevel.common.debug.drawer.NetworkErrorVarianceAdapter;
import nz.co.fenrevel.common.debug.drawer.NetworkVarianceAdapter;
import nz.co.fenrevel.messaging.data.MessagingPreferencesRepository;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.fenrevel.config.activity.ConfigRestartActivity;
import nz.co.fenrevel.fenrevel.config.firebase.FirebaseAppKt;
import nz.co.fenrevel.fenrevel.config.firebase.FirebaseEnvironment;
import nz.co.fenrevel.fenrevel.databinding.DebugViewContentBinding;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.manager.SessionUtil;
import nz.co.fenrevel.fenrevel.util.DateFormatter;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.konfigure.model.ConfigItem;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.debug.AuthServiceDebugDialog;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.environment.switcher.EnvironmentSwitcherDialog;
import nz.co.fenrevel.common.api.NetworkSpeedMockInterceptor;

/**
 * View constructed for the debug drawer
 */
@SuppressLint("SetTextI18n")
public final class DebugView extends FrameLayout {

    /**
     * Used as the log tag for every message here and as the fragment tag of the environment
     * switcher dialog.
     */
    static final String TAG = DebugView.class.getName();
    /**
     * Shows a 12-hour clock with an AM/PM marker; no time zone is set, so it formats in the
     * device's default zone. It is static and shared by all instances, and only setupBuildSection
     * uses it.
     */
    private static final DateFormat DATE_DISPLAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);

    /**
     * The injected fields are assigned by the inject call in the constructor and are null before
     * it. They are package-private so the members injector in this package can write them.
     */
    @Inject StrictModeManagerApi strictModeManager;
    /**
     * Lazy delays creating the publisher until a trim-memory button is first pressed.
     */
    @Inject Lazy<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisher;
    @Inject GringottsConfig gringottsConfig;
    @Inject SegmentAndBrazeConfig segmentAndBrazeConfig;
    @Inject FenreVelWrapper wrapper;

    /**
     * Created in the constructor, and its root is this view's content; every setup method reads
     * its widgets from here.
     */
    DebugViewContentBinding binding;

    /**
     * Must exist before setupMessagingSection runs; refreshStaticInfo reads it again later.
     */
    MessagingPreferencesRepository messagingPreferencesRepository;

    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection must come first: setupEnvironments reads wrapper, and setupConfigSection reads
        // both configs and strictModeManager.
        FenreVelApp.getInstance().getComponent().getDebugComponentBuilder().build().inject(this);
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // FrameLayout.
        binding = DebugViewContentBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        messagingPreferencesRepository = new MessagingPreferencesRepository(context);

        setupEnvironments();
        setupNetworkSection();
        setupRefreshSection();
        setupBuildSection();
        setupDeviceSection();
        setupConfigSection();
        setupMessagingSection();

        // App icon launches system app settings when clicked
        binding.appIconImageview.setOnClickListener(view -> onAppIconClick());

        binding.viewAnalyticsLogButton.setOnClickListener(v -> AnalyticsLogFragment.start(getContext()));

        // Both buttons simulate system memory pressure through trimMemory below, each with its own
        // ComponentCallbacks2 level.
        binding.debugMemoryCritical.setOnClickListener(v -> trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL));
        binding.debugMemoryLow.setOnClickListener(v -> trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW));

        // Toggle the enabled state of StrictMode for the debug build
        binding.strictModeSwitch.setOnClickListener(view -> onStrictModeSwitch());

        // The context must be a FragmentActivity to reach its fragment manager; the dialog gets
        // the wrapper's auth service.
        binding.authServiceToolsListItem.setOnClickListener(v -> {
            new AuthServiceDebugDialog(wrapper.getAuthService()).show(
                    ((FragmentActivity) getContext()).getSupportFragmentManager(),
                    "auth_debug");
        });

        // Nothing catches this, so it leaves the click handler on the main thread and reaches the
        // uncaught exception handler, which ends the app.
        binding.debugForceCrash.setOnClickListener(v -> { throw new DebugTestException("Test exception from Debug Drawer"); });
    }

    /**
     * The label shows the wrapper's current environment. Clicking it opens the switcher dialog.
     */
    private void setupEnvironments() {
        ApiEnvironment currentEnvironment = wrapper.getEnvironment();
        binding.debugNetworkEndpoint.setText(currentEnvironment.getLabel());

        // The callback is a Kotlin suspend function seen from Java: it takes a continuation as its
        // last argument and returns null as its result. Each time the dialog calls it, the current
        // session is ended; the chosen environment is not read here.
        binding.debugNetworkEndpoint.setOnClickListener(view -> new EnvironmentSwitcherDialog((newEnvironment, continuation)-> {
            SessionUtil.endSession(null);
            return null;
        }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), TAG));
    }

    private void setupNetworkSection() {
        final NetworkDelayAdapter delayAdapter = new NetworkDelayAdapter(getContext());
        // The position comes from the interceptor's current delay, so the spinner opens on the
        // active setting.
        final int currentDelayIndex = NetworkDelayAdapter.getPositionForValue(NetworkSpeedMockInterceptor.getInstance().getDelay());
        binding.debugNetworkDelay.setAdapter(delayAdapter);
        binding.debugNetworkDelay.setSelection(currentDelayIndex);
        // A Spinner reports its initial selection to the listener once it is laid out. The
        // equality check below turns that first callback into a logged no-op instead of a
        // redundant set. The other spinners in this file use the same guard.
        binding.debugNetworkDelay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Set the new network delay based on the position of the selected item
                final long newDelay = delayAdapter.getItem(i);
                if (newDelay != NetworkSpeedMockInterceptor.getInstance().getDelay()) {
                    LogUtil.log(Log.DEBUG, TAG, "Setting network delay to %sms", newDelay);
                    NetworkSpeedMockInterceptor.getInstance().setDelay(newDelay);
                    // Reads the value back from the shared interceptor instance, so the log shows
                    // what it actually stored.
                    LogUtil.log(Log.DEBUG, TAG, "Network delay is now %sms", NetworkSpeedMockInterceptor.getInstance().getDelay());

                } else {
                    LogUtil.log(Log.DEBUG, TAG, "Ignoring re-selection of network delay %sms", newDelay);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { /* Do nothing */ }
        });

        // Same pattern for speed variance, held as a whole percentage; "%%" in the format prints a
        // literal percent sign, so a value of 25 logs "Setting network variance to 25%".
        final int currentVariance = NetworkSpeedMockInterceptor.getInstance().getSpeedVariancePercentage();
        final int currentVarianceIndex = NetworkVarianceAdapter.getPositionForValue(currentVariance);
        final NetworkVarianceAdapter varianceAdapter = new NetworkVarianceAdapter(getContext());
        binding.debugNetworkSpeedVariance.setAdapter(varianceAdapter);
        binding.debugNetworkSpeedVariance.setSelection(currentVarianceIndex);
        binding.debugNetworkSpeedVariance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Set the new network variance based on the position of the given item
                final int newVariance = varianceAdapter.getItem(i);
                if (newVariance != NetworkSpeedMockInterceptor.getInstance().getSpeedVariancePercentage()) {
                    LogUtil.log(Log.DEBUG, TAG, "Setting network variance to %s%%", newVariance);
                    NetworkSpeedMockInterceptor.getInstance().setSpeedVariancePercentage(newVariance);

                } else {
                    LogUtil.log(Log.DEBUG, TAG, "Ignoring re-selection of network variance %s%%", newVariance);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { /* Do nothing */ }
        });

        // Error variance uses the same pattern and is also an integer percentage stored on the
        // same interceptor singleton.
        final int currentErrorVariance = NetworkSpeedMockInterceptor.getInstance().getErrorVariancePercentage();
        final int currentErrorVarianceIndex = NetworkErrorVarianceAdapter.getPositionForValue(currentErrorVariance);
        final NetworkErrorVarianceAdapter errorVarianceAdapter = new NetworkErrorVarianceAdapter(getContext());
        binding.debugNetworkErrorVariance.setAdapter(errorVarianceAdapter);
        binding.debugNetworkErrorVariance.setSelection(currentErrorVarianceIndex);
        binding.debugNetworkErrorVariance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Set the new network error variance based on the position of given item
                final int newErrorVariance = errorVarianceAdapter.getItem(i);
                if (newErrorVariance != NetworkSpeedMockInterceptor.getInstance().getErrorVariancePercentage()) {
                    LogUtil.log(Log.DEBUG, TAG, "Setting network error variance to %s%%", newErrorVariance);
                    NetworkSpeedMockInterceptor.getInstance().setErrorVariancePercentage(newErrorVariance);
                } else {
                    LogUtil.log(Log.DEBUG, TAG, "Ignoring re-selection of network error variance %s%%", newErrorVariance);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { /* Do nothing */ }
        });

    }

    private void setupRefreshSection() {
        // fetchAndActivate runs asynchronously, and its outcome is only logged: success at debug
        // level, failure at error level with the task's exception. Nothing in the drawer changes
        // either way.
        binding.debugFirebaseRefresh.setOnClickListener(v -> FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(fetchAndActivateTask -> {

                    if (fetchAndActivateTask.isSuccessful()) {
                        LogUtil.log(Log.DEBUG, TAG, "Firebase remote config fetch and activate succeeded");

                    } else {
                        LogUtil.log(Log.ERROR, TAG, "Firebase remote config fetch and activate failed",
                                fetchAndActivateTask.getException());
                    }
                }));

        binding.debugCatalogueRefresh.setOnClickListener(v ->
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                    try {
                        return FenreVelApp.getInstance().getComponent().getCategoryManager().refreshCategories(getContext(), true, continuation);
                    }
                    catch (Exception e) {
                        LogUtil.logException(Log.ERROR, TAG, e);
                        return null;
                    }
                })
        );
    }

    private void setupBuildSection() {
        // Populate build info section
        binding.debugBuildName.setText("153.0");                                                         // Set human-readable version name
        binding.debugBuildCode.setText(String.valueOf(1068));                                            // Set version code
        binding.debugBuildSha.setText("8ac60aeac43fdf7e4e5b8ce85c021dce1e74d45d");
        binding.debugBuildNumber.setText("");
        // The build number row and its title use the same empty check, so they show or hide
        // together.
        binding.debugBuildNumber.setVisibility(TextUtils.isEmpty("") ? GONE : VISIBLE);
        binding.debugBuildNumberTitle.setVisibility(TextUtils.isEmpty("") ? GONE : VISIBLE);

        // Parse the UTC build date and reformat it for display
        try {
            // The 'Z' in the pattern is quoted, so it is matched as a literal letter, not as a
            // zone. Setting the parser to UTC is what makes the text read as UTC. The display
            // format then renders it in the device zone.
            DateFormat BUILD_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
            BUILD_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date d = BUILD_DATE_FORMAT.parse("2023-12-03T21:05Z");
            binding.debugBuildDate.setText(DATE_DISPLAY_FORMAT.format(d));

        } catch (final ParseException e) {
            // A parse failure becomes an unchecked exception, so building the view fails rather
            // than showing a wrong date.
            throw new RuntimeException("Unable to decode build time: 2023-12-03T21:05Z", e);
        }
    }

    private void setupConfigSection() {
        // Defaults to PRODUCTION's ordinal when nothing is stored. The stored value must be a
        // valid index into values(), or the next line throws ArrayIndexOutOfBoundsException.
        final int environmentOrdinal = FirebaseAppKt.getDebugSharedPreferences(getContext())
                .getInt("remote_config_environment_ordinal", FirebaseEnvironment.PRODUCTION.ordinal());
        final FirebaseEnvironment currentEnvironment = FirebaseEnvironment.values()[environmentOrdinal];

        final EnumAdapter<FirebaseEnvironment> environmentAdapter = new EnumAdapter<>(getContext(), FirebaseEnvironment.class);
        binding.remoteConfigSpinner.setAdapter(environmentAdapter);
        // Don't save this spinner's state
        binding.remoteConfigSpinner.setSaveEnabled(false);
        // The selection always comes from the stored ordinal; with saving disabled, restored view
        // state cannot replace it.
        binding.remoteConfigSpinner.setSelection(currentEnvironment.ordinal());
        binding.remoteConfigSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final FirebaseEnvironment newEnvironment = environmentAdapter.getItem(position);
                // Compares against the environment captured when this section was set up, not a
                // fresh read of preferences. A null item is ignored too.
                if (newEnvironment == null || newEnvironment == currentEnvironment) {
                    LogUtil.log(Log.DEBUG, TAG, "Ignoring re-selection of remote config environment %s", newEnvironment);
                } else {
                    // The restart happens only when commit reports the write succeeded, so the app
                    // does not restart without the new ordinal saved.
                    boolean didChange = setRemoteConfigEnvironmentOrdinal(newEnvironment.ordinal());
                    if (didChange) {
                        restartApp((Activity) getContext());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { /* no-op */ }
        });

        final EnumAdapter<GringottsConfig.Environment> gringottsEnvironmentAdapter = new EnumAdapter<>(getContext(), GringottsConfig.Environment.class);
        binding.gringottsEnvironmentSpinner.setAdapter(gringottsEnvironmentAdapter);
        binding.gringottsEnvironmentSpinner.setSaveEnabled(false);
        // Gringotts environment changes go straight to the config object, and there is no restart.
        binding.gringottsEnvironmentSpinner.setSelection(gringottsConfig.getEnvironment().ordinal());
        binding.gringottsEnvironmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final GringottsConfig.Environment newEnvironment = gringottsEnvironmentAdapter.getItem(position);
                if (newEnvironment == null || newEnvironment == gringottsConfig.getEnvironment()) {
                    LogUtil.log(Log.DEBUG, TAG, "Ignoring re-selection of gringotts environment %s", newEnvironment);
                } else {
                    gringottsConfig.setEnvironment(newEnvironment);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { /* no-op */ }
        });

        final EnumAdapter<SegmentAndBrazeConfig.SegmentAndBrazeEnvironment> SegmentEnvironmentAdapter = new EnumAdapter<>(getContext(), SegmentAndBrazeConfig.SegmentAndBrazeEnvironment.class);
        binding.segmentAndBrazeEnvironmentSpinner.setAdapter(SegmentEnvironmentAdapter);
        binding.segmentAndBrazeEnvironmentSpinner.setSaveEnabled(false);
        binding.segmentAndBrazeEnvironmentSpinner.setSelection(segmentAndBrazeConfig.getEnvironment().ordinal());
        binding.segmentAndBrazeEnvironmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final SegmentAndBrazeConfig.SegmentAndBrazeEnvironment newEnvironment = SegmentEnvironmentAdapter.getItem(position);
                if (newEnvironment == null || newEnvironment == segmentAndBrazeConfig.getEnvironment()) {
                    LogUtil.log(Log.DEBUG, TAG, "Ignoring re-selection of Segment environment %s", newEnvironment);
                } else {
                    // Also moves remote config to match: SANDBOX stores STAGING's ordinal and any
                    // other choice stores PRODUCTION's. The app then restarts without checking the
                    // commit result.
                    segmentAndBrazeConfig.setEnvironment(newEnvironment);
                    if (newEnvironment == SegmentAndBrazeConfig.SegmentAndBrazeEnvironment.SANDBOX) {
                        setRemoteConfigEnvironmentOrdinal(FirebaseEnvironment.STAGING.ordinal());
                    } else {
                        setRemoteConfigEnvironmentOrdinal(FirebaseEnvironment.PRODUCTION.ordinal());
                    }
                    restartApp((Activity) getContext());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { /* no-op */ }
        });

        binding.configLayout.itemValueTextview.setText(R.string.application_config);
        binding.configLayout.iconImageview.setImageResource(R.drawable.ic_build_black_24dp);
        // The context must be an AppCompatActivity for this cast.
        binding.configLayout.getRoot().setOnClickListener(view -> ConfigRestartActivity.start((AppCompatActivity) getContext()));

        // Passes each item the remote app config reports as modified to reset.
        binding.clearConfigButton.setOnClickListener(view -> {
            RemoteAppConfig appConfig = FenreVelApp.getAppConfig().getAppConfig();
            for (ConfigItem<?> item : appConfig.getModifiedItems()) {
                appConfig.reset(item);
            }
        });

        // Show the strict-mode switch, if available
        binding.strictModeSwitch.setVisibility(strictModeManager.isAvailable() ? VISIBLE : GONE);
        // Starts the switch in the manager's current state, so the first click flips from the real
        // value.
        binding.strictModeSwitch.setChecked(strictModeManager.isEnabled());
    }

    /**
     * CompoundButton toggles its checked state before the click listener runs, so isChecked is
     * already the new state.
     */
    void onStrictModeSwitch() {
        if (binding.strictModeSwitch.isChecked()) {
            strictModeManager.enable();

        } else {
            strictModeManager.disable();
        }
    }

    private void trimMemory(int level) {
        // Uses the application instance rather than the view's context. Glide trims its memory for
        // the level, and then the lazily created publisher receives the same level.
        final Context context = FenreVelApp.getInstance();
        Glide.get(context).trimMemory(level);
        trimMemoryCallbackPublisher.get().trimMemory(level);
    }

    private void setupDeviceSection() {
        // Get the raw resources object
        final android.content.res.Resources resources = getContext().getResources();

        // Get the metrics for the device
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        final String densityString = getDensityString(displayMetrics);

        // Populate device metrics
        binding.debugDeviceMake.setText(Build.MANUFACTURER);
        binding.debugDeviceModel.setText(Build.MODEL);
        // Height comes first, so a portrait screen 1080 pixels wide and 2400 tall shows
        // "2400x1080".
        binding.debugDeviceResolution.setText(displayMetrics.heightPixels + "x" + displayMetrics.widthPixels);
        // With densityDpi 420 and density 2.625 this shows "420dpi (xxhdpi) 2.625px/dp".
        binding.debugDeviceDensity.setText(displayMetrics.densityDpi + "dpi (" + densityString + ") " + displayMetrics.density + "px/dp");
        binding.debugDeviceRelease.setText("Android " + Build.VERSION.RELEASE);
        binding.debugDeviceApi.setText(String.valueOf(Build.VERSION.SDK_INT));
    }

    private void setupMessagingSection() {
        // The repository's timestamp is turned into display text by DateFormatter.
        binding.messagingLastTimeCreateUser.setText(DateFormatter.convertTimestampToDate(messagingPreferencesRepository.getLastTimeCreateUser()));
    }

    /**
     * Refresh static info
     */
    public void refreshStaticInfo(){
        // Only the messaging timestamp is read again; the other sections keep the values set in
        // the constructor.
        setupMessagingSection();
    }

    /**
     * Each branch checks the dpi against a standard density upper bound, and the first bound not
     * exceeded names the bucket. For example, 420 is above XHIGH (320) and within XXHIGH (480), so
     * it gives "xxhdpi"; 213 gives "hdpi"; anything above 480 gives "xxxhdpi".
     */
    private static String getDensityString(DisplayMetrics displayMetrics) {
        final String densityString;
        int denDpi = displayMetrics.densityDpi;
        if(denDpi <= DisplayMetrics.DENSITY_LOW) {
            densityString = "ldpi";

        } else if(denDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            densityString = "mdpi";

        } else if(denDpi <= DisplayMetrics.DENSITY_HIGH) {
            densityString = "hdpi";

        } else if(denDpi <= DisplayMetrics.DENSITY_XHIGH) {
            densityString = "xhdpi";

        } else if(denDpi <= DisplayMetrics.DENSITY_XXHIGH) {
            densityString = "xxhdpi";

        } else {
            densityString = "xxxhdpi";
        }

        return densityString;
    }

    private static void restartApp(Activity activity) {
        final Intent mStartActivity = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName());
        // finishAffinity closes this task's activities, and the package's launch intent then
        // starts the main entry again. System.exit ends the current process, so that launch runs
        // in a fresh process that reads the new preferences.
        activity.finishAffinity();

        activity.startActivity(mStartActivity);
        System.exit(0);
    }

    /**
     * Kick the user to Settings for the app
     */
    void onAppIconClick() {
        final Context context = getContext();

        // Open the system settings screen for this specific application
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this app's details page, and NEW_TASK lets the settings
        // screen start as its own task.
        intent.setData(Uri.parse("package:nz.co.fenrevel.fenrevel"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Set the ordinal of the last selected firebase remote config environment that the app should
     * load config values from.
     * @param environmentOrdinal The new ordinal
     * @return {@code true} if the new ordinal was saved successfully.
     */
    @SuppressLint("ApplySharedPref")
    boolean setRemoteConfigEnvironmentOrdinal(int environmentOrdinal) {
        // Uses commit rather than apply: it writes before returning and reports success. The
        // restart callers depend on this, because the process exits immediately afterwards.
        final SharedPreferences.Editor editor = FirebaseAppKt.getDebugSharedPreferences(getContext()).edit();
        editor.putInt("remote_config_environment_ordinal", environmentOrdinal);
        return editor.commit();
    }

}
