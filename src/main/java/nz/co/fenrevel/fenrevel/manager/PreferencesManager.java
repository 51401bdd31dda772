/*
 * Keeps the app's user settings, login values and cached server data in SharedPreferences so they
 * survive restarts, giving each value a typed getter and setter with a default for when the key is
 * unset. Most accessors go through the small private helpers near the end (getString/setString,
 * getBoolean/setBoolean, getLong/setLong); the rest call the SharedPreferences directly. Every
 * write uses apply() except the remote config environment, which uses commit(). Objects are stored
 * as JSON text through one Jackson ObjectMapper: setObject serializes on an RxJava io thread,
 * while getObject parses on the caller's thread. clear() wipes every entry except a fixed list of
 * keys, and the login and fingerprint methods change several keys through one editor.
 */
package nz.co.fenrevel.fenrevel.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hadisatrio.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.config.firebase.FirebaseEnvironment;
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.fenrevel.feature.beta.SignUpPromptData;
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.fenrevel.util.PropertyEnquiryFormFields;
import nz.co.fenrevel.fenrevel.util.PropertyEnquiryFormFieldsExtensions;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest;
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest;
import nz.co.fenrevel.wrapper.model.request.EmailRequest;
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse;
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil;

/**
 * Responsible for storing/retrieving persisted key/value pairs across application sessions.
 */
public class PreferencesManager {

    /**
     * Log tag used by setObject and getObject for JSON failures and for the serialization timing
     * message.
     */
    private static final String TAG = PreferencesManager.class.getName();

    /**
     * Default and unique device and installation ID for the user
     */
    private static final String UNIQUE_CLIENT_ID = "unique_client_id";
    /**
     * Key for the last time the list of category data was checked
     */
    private static final String CATEGORY_LAST_CHECKED_TIME_LONG = "CATEGORY_LAST_CHECKED_TIME_LONG";
    /**
     * Key for the last category etag used to call category API (null if none)
     */
    private static final String CATEGORY_ETAG = "CATEGORY_ETAG";
    /**
     * Key for the last time the two tier localities changed
     */
    private static final String TWO_TIER_LOCALITIES_LAST_CHANGED_LONG = "TWO_TIER_LOCALITIES_LAST_CHANGED_LONG";
    /**
     * Key for whether the user wants to see R18 categories
     */
    private static final String WANTS_TO_SEE_R18_CATEGORIES_KEY = "WANTS_TO_SEE_R18_CATEGORIES_KEY";
    /**
     * Key for Xauth token secret
     */
    private static final String XAUTH_TOKEN_SECRET = "XAUTH_TOKEN_SECRET";
    /**
     * Key for Xauth token
     */
    private static final String XAUTH_TOKEN = "XAUTH_TOKEN";
    /**
     * Key for User ID
     */
    private static final String USER_ID = "USER_ID";
    /**
     * Key for the nickname stored on login
     */
    private static final String NICKNAME = "NICKNAME";
    /**
     * Key for checked state of notifications
     */
    private static final String USER_PUSH_NOTIFICATIONS_ENABLED = "USER_PUSH_NOTIFICATIONS_ENABLED";
    /**
     * Key for checked state of notifications vibrate
     */
    private static final String NOTIFICATIONS_VIBRATE_ENABLED = "NOTIFICATIONS_VIBRATE_ENABLED";
    /**
     * Key for checked state of notifications sound on/off
     */
    private static final String NOTIFICATIONS_SOUND_ENABLED = "NOTIFICATIONS_SOUND_ENABLED";
    /**
     * Key for if shipping introduction has been seen (true if not seen)
     */
    private static final String SHIPPING_INTRO = "SHIPPING_INTRO";
    /**
     * Key for member nickname
     */
    private static final String MEMBER_SUMMARY_NICKNAME = "MEMBER_SUMMARY_NICKNAME";
    /**
     * Key for the listing template manager mode
     */
    private static final String TEMPLATE_MANAGER_MODE = "TEMPLATE_MANAGER_MODE";
    /**
     * Key for whether the use draft dialog should be displayed
     */
    private static final String DISPLAY_USE_DRAFT_DIALOG = "DISPLAY_USE_DRAFT_DIALOG";
    /**
     * Key for the timestamp of the property app banner
     */
    private static final String APP_BANNER_TIMESTAMP = "property_banner_timestamp";

    /**
     * Public key for the main wide-layout flag; with no stored value getUseWideLayout falls back
     * to the caller's isTablet argument, and clear() keeps this key.
     */
    public static final String USE_WIDE_LAYOUT = "use_wide_layout";
    /**
     * Also defaults to the caller's isTablet value, but unlike USE_WIDE_LAYOUT it is removed by
     * clear().
     */
    public static final String USE_WIDE_LAYOUT_MY_TRADE_ME = "use_wide_layout_my_trade_me";
    /**
     * Defaults to true when unset; removed by clear().
     */
    public static final String USE_WIDE_LAYOUT_PROPERTY = "use_wide_layout_property";
    /**
     * Defaults to false when unset; removed by clear().
     */
    public static final String USE_WIDE_LAYOUT_SIDEBAR = "use_wide_layout_sidebar";

    /**
     * Key for whether to show the jobs app banner
     */
    public static final String SHOW_JOBS_BANNER = "show_jobs_banner";

    /**
     * Key for if welcome introduction has been dismissed before
     */
    public static final String KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION = "KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION";

    /**
     * Key for demographic targeting parameters
     */
    private static final String DEMOGRAPHIC_TRACKING_PARAMETERS = "DEMOGRAPHIC_TRACKING_PARAMETERS";

    /**
     * Key for the last time the demographic targeting parameters were checked
     */
    private static final String DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME_LONG = "DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME_LONG";

    /**
     * Key for stored deals channels feedback visibility
     */
    private static final String DEAL_CHANNELS_SHOW_FEEDBACK = "deal_channels_show_feedback";

    /**
     * Key for the saved deals channels feedback question version
     */
    private static final String DEAL_CHANNELS_FEEDBACK_QUESTION_VERSION = "deal_channels_feedback_question_version";

    /**
     * Key for if beta has been installed
     */
    private static final String BETA_INSTALLED = "beta_installed";

    /**
     * Key for data related to beta prompt
     */
    private static final String BETA_SIGN_UP_PROMPT_DATA = "beta_sign_up_prompt_data";

    /**
     * Key for whether the fingerprint enable prompt should be shown
     */
    public static final String FINGERPRINT_SHOW_ENABLE_PROMPT = "fingerprint_show_enable_prompt";

    /**
     * Key for activity feed notification count
     */
    public static final String ACTIVITY_FEED_NOTIFICATION_COUNT = "ACTIVITY_FEED_NOTIFICATION_COUNT";

    /**
     * Key for removed did you know ids
     */
    private static final String REMOVED_DID_YOU_KNOW_IDS = "removed_did_you_know_ids";

    /**
     * Key for whether add bank account introduction is enabled or not
     */
    public static final String ADD_BANK_ACCOUNT_INTRODUCTION = "ADD_BANK_ACCOUNT_INTRO";

    /**
     * Key whether ad data sharing is allowed or not
     */
    private static final String ALLOW_AD_DATA_SHARING = "ALLOW_AD_DATA_SHARING";

    /**
     * Key for the time when the ad data sharing preference API was last called
     */
    private static final String AD_DATA_SHARING_PREFERENCE_REFRESH_TIME = "AD_DATA_SHARING_PREFERENCE_REFRESH_TIME";

    /**
     * Key for the logged in user's email ID for ad targeting
     */
    private static final String USER_EMID = "USER_EMID";

    /**
     * Key for the logged in user's delivery point ID for ad targeting
     */
    private static final String USER_DPID = "USER_DPID";

    /**
     * Key for Krux user segment list
     */
    private static final String KRUX_USER_SEGMENTS = "KRUX_USER_SEGMENTS";

    /**
     * Key for the last time the demographic targeting parameters were checked
     */
    private static final String DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME = "DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME_LONG";

    /**
     * Stored encrypted user password for Android FingerPrint
     */
    public static final String FINGERPRINT_CIPHER_TEXT = "fingerprint_ciphertext";

    /**
     * Key for whether fingerprint reauthentication is required
     */
    private static final String FINGERPRINT_REAUTHENTICATION_REQUIRED = "fingerprint_reauthentication_required";

    /**
     * Whether we show strict mode violations or not
     */
    private static final String STRICT_MODE = "STRICT_MODE";

    /**
     * Stored if user has chosen to enable fingerprint for logging in
     */
    private static final String FINGERPRINT_PREFERENCE_ENABLED = "fingerprint_enabled";

    /**
     * Key for if haptics feedback is enabled or not
     */
    public static final String HAPTIC_FEEDBACK_ENABLED = "is_haptics_enabled";

    /**
     * The environment in which Remote Config will be used to fetch and activate config values
     */
    public static final String REMOTE_CONFIG_ENVIRONMENT_ORDINAL = "remote_config_environment_ordinal";

    /**
     * The environment in which Gringotts will be used
     */
    private static final String GRINGOTTS_ENVIRONMENT_KEY = "gringotts_environment_ordinal";

    /**
     * Book a Courier pick up number
     */
    private static final String BOOK_A_COURIER_PICK_UP_PHONE_NUMBER = "book_a_courier_pick_up_phone_number";

    /**
     * Key for the registration email
     */
    private static final String REGISTRATION_EMAIL = "registration_email";

    /**
     * Key for the registration password key
     */
    private static final String REGISTRATION_PASSWORD = "registration_password";

    /**
     * Key for the registration secret key
     */
    private static final String REGISTRATION_SECRET_KEY = "registration_secret_key";

    /**
     * Key for the count of shows of the Image Search dialog
     */
    private static final String IMAGE_SEARCH_SHOW_COUNT = "image_search_show_count";

    /**
     * Key for local search discover stripe visibility
     */
    private static final String LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN = "local_search_discover_stripe_hidden";

    /**
     * Key for the count of shows of the Local Search dialog
     */
    private static final String LOCAL_SEARCH_SHOW_COUNT = "local_search_show_count";

    /**
     * Key for don't show again checkbox in local search onboarding dialog
     */
    private static final String LOCAL_SEARCH_ONBOARDING_DONT_SHOW_AGAIN = "local_search_onboarding_dont_show_again";

    /**
     * Key for user selecting 'don't ask me again' permission check
     */
    private static final String LOCATION_PERMISSION_PERMANENTLY_DENIED = "location_permission_permanently_denied";

    /**
     * Key for the Experimental Features view count
     */
    private static final String EXPERIMENTAL_FEATURES_VIEW_COUNT = "EXPERIMENTAL_FEATURES_view_count";

    /**
     * Key for whether feedback has been left on experimental features or not
     */
    private static final String EXPERIMENTAL_FEATURES_FEEDBACK_LEFT = "EXPERIMENTAL_FEATURES_feedback_seen";

    /**
     * Key for the last modified key for the experimental features
     */
    private static final String EXPERIMENTAL_FEATURES_LAST_MODIFIED_KEY = "EXPERIMENTAL_FEATURES_last_modified_key";

    /**
     * Key for whether the base config has just changed
     */
    public static final String CONFIG_STALE = "CONFIG_STALE";

    /**
     * Key for last sent cover letter message
     */
    public static final String LAST_SENT_COVER_LETTER_MESSAGE = "last_sent_cover_letter_message";

    /**
     * Key for the document upload disclaimer date
     */
    private static final String DOCUMENT_UPLOAD_DISCLAIMER_DATE = "document_upload_disclaimer_date";

    /**
     * Key for theme setting
     */
    public static final String THEME_SETTING = "theme_setting";

    /**
     * Main store behind every key in this class; all reads and writes, clear() and the
     * enquiry-field helpers use it.
     */
    private final SharedPreferences preferences;
    /**
     * Separate private file opened next to the main store; this class never reads or writes it, it
     * only hands it out through getUnbackedUpPreferences, and clear() does not touch it.
     */
    private final SharedPreferences unbackedUpPreferences;
    /**
     * Single mapper shared by setObject and getObject, so stored JSON is written and read with the
     * same settings.
     */
    private final ObjectMapper mapper;

    /**
     * @return A singleton instance of the preferences manager.
     */
    @Deprecated
    public static PreferencesManager getInstance() {
        // Returns the instance held by the application component instead of building a new one, so
        // callers of this method share the same manager.
        return FenreVelApp.getInstance().getComponent().getPreferencesManager();
    }

    public PreferencesManager(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Opened in MODE_PRIVATE, so only this app can read the file.
        this.unbackedUpPreferences = context.getSharedPreferences("fenrevel_preferences_no_backup", Context.MODE_PRIVATE);

        mapper = new ObjectMapper();
        // Set up in the constructor, before any getObject or setObject call can run, so reads and
        // writes agree on the JSON format.
        ObjectMapperUtil.configureObjectMapper(mapper);
    }

    public SharedPreferences getUnbackedUpPreferences() {
        return unbackedUpPreferences;
    }

    // GETTERS & SETTERS
    public boolean getPushNotificationsEnabled() {
        // Stored as text, not as a boolean. An unset key defaults to "true", and only the exact
        // text "true" counts as enabled, so "TRUE" reads as false here even though
        // Boolean.parseBoolean would accept it.
        return getString(USER_PUSH_NOTIFICATIONS_ENABLED, Boolean.toString(true)).equals(Boolean.toString(true));
    }

    public void setPushNotificationsEnabled(boolean deviceRegistered) {
        // Writes "true" or "false" as a string; reading this key with getBoolean would throw a
        // ClassCastException.
        setString(USER_PUSH_NOTIFICATIONS_ENABLED, Boolean.toString(deviceRegistered));
    }

    public boolean getPushNotificationsVibrateEnabled() {
        // Text flag parsed with Boolean.parseBoolean, so "true" in any letter case is enabled and
        // any other text is disabled; an unset key defaults to true.
        return Boolean.parseBoolean(getString(NOTIFICATIONS_VIBRATE_ENABLED,
                Boolean.toString(true)));
    }

    public void setPushNotificationsVibrateEnabled(boolean shouldUseVibrate) {
        setString(NOTIFICATIONS_VIBRATE_ENABLED,
                Boolean.toString(shouldUseVibrate));
        // Debug log only; setString has already queued the value with apply().
        LogUtil.log(Log.DEBUG, "Notifications", "Vibration for notifications is set to " + shouldUseVibrate);
    }

    public boolean getPushNotificationsSoundEnabled() {
        // Same text storage and default as the vibrate flag.
        return Boolean.parseBoolean(getString(NOTIFICATIONS_SOUND_ENABLED, Boolean.toString(true)));
    }

    public void setPushNotificationsSoundEnabled(boolean shouldUseSound) {
        setString(NOTIFICATIONS_SOUND_ENABLED, Boolean.toString(shouldUseSound));
        LogUtil.log(Log.DEBUG, "Notifications", "Sound for notifications is set to " + shouldUseSound);
    }

    public void setSuccessfulLoginValues(String xAuthToken, String xAuthTokenSecret, String userId,
                                         String nickname) {
        // One editor holds all six changes, so they are applied together in a single apply() and a
        // reader never sees the new token next to the old user ID.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(XAUTH_TOKEN, xAuthToken);
        editor.putString(XAUTH_TOKEN_SECRET, xAuthTokenSecret);
        editor.putString(USER_ID, userId);
        editor.putString(NICKNAME, nickname);
        // Drops the credentials saved by setRegistrationEmailAndPassword once a login succeeds;
        // REGISTRATION_SECRET_KEY is left in place.
        editor.remove(REGISTRATION_EMAIL);
        editor.remove(REGISTRATION_PASSWORD);
        editor.apply();
        // Runs after the apply() above and goes through setObject, so the old demographic
        // parameters are overwritten with JSON null on a background thread, not in the same batch;
        // getDemographicTargetingParameters then returns null.
        setDemographicTargetingParameters(null);
    }

    public String getMemberNickname() {
        // Returns an empty string, not null, when no nickname was saved.
        return getString(MEMBER_SUMMARY_NICKNAME, "");
    }

    void setMemberNickname(String nickname) {
        setString(MEMBER_SUMMARY_NICKNAME, nickname);
    }

    /**
     * Removes the key, so the next getMemberNickname returns the empty-string default.
     */
    void clearMemberNickname() {
        remove(MEMBER_SUMMARY_NICKNAME);
    }

    public String getXAuthTokenSecret() {
        // Null when no login has stored a secret; the private overload exists so the default can
        // be passed through.
        return getXAuthTokenSecret(null);
    }

    public long getPropertyAppBannerTimestamp() {
        // 0 means no banner timestamp has been stored.
        return getLong(APP_BANNER_TIMESTAMP, 0);
    }

    public void setPropertyAppBannerTimestamp(long appBannerTimestamp) {
        setLong(APP_BANNER_TIMESTAMP, appBannerTimestamp);
    }

    public boolean shouldShowJobsAppBanner() {
        // Defaults to true, so the banner shows until it is turned off.
        return getBoolean(SHOW_JOBS_BANNER, true);
    }

    public void setShouldShowJobsAppBanner(boolean shouldShow) {
        setBoolean(SHOW_JOBS_BANNER, shouldShow);
    }

    private String getXAuthTokenSecret(String defaultXAuthTokenSecret) {
        // Thin wrapper so the public getter can supply null as the default.
        return getString(XAUTH_TOKEN_SECRET, defaultXAuthTokenSecret);
    }

    public String getXAuthToken() {
        // Null when no login has stored a token; clear() removes the token.
        return getXAuthToken(null);
    }

    private String getXAuthToken(String defaultXAuthToken) {
        return getString(XAUTH_TOKEN, defaultXAuthToken);
    }

    public String getUserId() {
        // Null until setSuccessfulLoginValues stores an ID.
        return getString(USER_ID, null);
    }

    public String getUniqueClientId() {
        // Created lazily: when no ID is stored, a random UUID is generated and saved, and later
        // calls return that same text. clear() keeps this key, so the ID outlives clearing.
        String id = getString(UNIQUE_CLIENT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // Saved with apply(), so later reads in this process see the new ID at once, even
            // before it is written to disk.
            setString(UNIQUE_CLIENT_ID, id);
        }

        return id;
    }

    public String getListingTemplateManagerMode() {
        // Returns "NEW" when no mode has been saved.
        return getString(TEMPLATE_MANAGER_MODE, "NEW");
    }

    public void setListingTemplateManagerMode(String mode) {
        setString(TEMPLATE_MANAGER_MODE, mode);
    }

    public boolean shouldDisplayTemplateDraft() {
        // Defaults to false, so the draft dialog stays hidden until it is switched on.
        return getBoolean(DISPLAY_USE_DRAFT_DIALOG, false);
    }

    public void setShouldDisplayTemplateDraft(boolean shouldDisplay) {
        this.setBoolean(DISPLAY_USE_DRAFT_DIALOG, shouldDisplay);
    }

    /**
     * Key declared next to its accessors instead of with the other keys; the flag defaults to true
     * and clear() removes it.
     */
    private static final String SHOW_GOOGLE_SMART_LOCK = "show_google_smart_lock";
    public boolean getShowGoogleSmartLock() {
        return getBoolean(SHOW_GOOGLE_SMART_LOCK, true);
    }

    public void setShowGoogleSmartLock(boolean shouldDisplay) {
        this.setBoolean(SHOW_GOOGLE_SMART_LOCK, shouldDisplay);

    }

    public String getCategoryETAG() {
        // Null until an ETag is first saved; clear() keeps this key.
        return getString(CATEGORY_ETAG, null);
    }

    public void setCategoryETAG(String categoryETAG) {
        setString(CATEGORY_ETAG, categoryETAG);
    }

    long getCategoryLastCheckedTime() {
        // 0 means the categories have never been checked; clear() keeps this key.
        return getLong(CATEGORY_LAST_CHECKED_TIME_LONG, 0);
    }

    void setCategoryLastCheckedTime(long lastCheckedTime) {
        setLong(CATEGORY_LAST_CHECKED_TIME_LONG, lastCheckedTime);
    }

    public boolean getWantsToSeeR18Categories() {
        // Stored as text with a default of "false"; only text that parses as true turns the R18
        // categories on.
        return Boolean.parseBoolean(getString(WANTS_TO_SEE_R18_CATEGORIES_KEY, "false"));
    }

    public void setWantsToSeeR18Categories(boolean wantsToSeeR18Categories) {
        setString(WANTS_TO_SEE_R18_CATEGORIES_KEY, Boolean.toString(wantsToSeeR18Categories));
    }

    public boolean getUseWideLayout(boolean isTablet) {
        // With no stored choice the caller's isTablet argument decides, so the default follows the
        // device.
        return getBoolean(USE_WIDE_LAYOUT, isTablet);
    }

    public boolean getUseWideLayoutMyFenreVel(boolean isTablet) {
        // Same fallback to isTablet as getUseWideLayout, but stored under its own key.
        return getBoolean(USE_WIDE_LAYOUT_MY_TRADE_ME, isTablet);
    }

    public boolean getUseWideLayoutProperty() {
        return getBoolean(USE_WIDE_LAYOUT_PROPERTY, true);
    }

    public boolean getUseWideLayoutSidebar() {
        return getBoolean(USE_WIDE_LAYOUT_SIDEBAR, false);
    }

    public void setUseWideLayout(boolean isUseWideLayout) {
        setBoolean(USE_WIDE_LAYOUT, isUseWideLayout);
    }

    public void setUseWideLayoutMyFenreVel(boolean isUseWideLayoutMyFenreVel) {
        setBoolean(USE_WIDE_LAYOUT_MY_TRADE_ME, isUseWideLayoutMyFenreVel);
    }

    public void setUseWideLayoutProperty(boolean isUseWideLayoutProperty) {
        setBoolean(USE_WIDE_LAYOUT_PROPERTY, isUseWideLayoutProperty);
    }

    public void setUseWideLayoutSidebar(boolean isUseWideLayoutSidebar) {
        setBoolean(USE_WIDE_LAYOUT_SIDEBAR, isUseWideLayoutSidebar);
    }

    public void removeWantsToSeeR18Categories() {
        // Deleting the key makes the next read return the default, false.
        remove(WANTS_TO_SEE_R18_CATEGORIES_KEY);
    }

    public boolean getShippingIntroductionEnabled() {
        // Text flag defaulting to true; clear() keeps it.
        return Boolean.parseBoolean(getString(SHIPPING_INTRO, Boolean.toString(true)));
    }

    public void setShippingIntroductionEnabled(boolean outdated) {
        // Stores the outdated argument as text; passing false makes later reads return false.
        setString(SHIPPING_INTRO, Boolean.toString(outdated));
    }

    public boolean getAddBankAccountIntroductionEnabled() {
        // Stored as a real boolean, unlike the shipping flag, and defaults to true.
        return getBoolean(ADD_BANK_ACCOUNT_INTRODUCTION, true);
    }

    public void setAddBankAccountIntroductionEnabled(boolean outdated) {
        setBoolean(ADD_BANK_ACCOUNT_INTRODUCTION, outdated);
    }

    public int getActivityFeedNotificationCount() {
        // The count is stored as text; Integer.parseInt turns "3" into 3 and throws
        // NumberFormatException if the stored text is not a whole number.
        return Integer.parseInt(getString(ACTIVITY_FEED_NOTIFICATION_COUNT, "0"));
    }

    public void setActivityFeedNotificationCount(int count) {
        // Stored as decimal text, so 12 becomes "12".
        setString(ACTIVITY_FEED_NOTIFICATION_COUNT, Integer.toString(count));
    }

    public boolean getActivityFeedDismissIntroductionEnabled() {
        // Text flag defaulting to true; clear() keeps it.
        return Boolean.parseBoolean(getString(KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION, Boolean.toString(true)));
    }

    public void setActivityFeedDismissIntroductionEnabled(boolean outdated) {
        setString(KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION, Boolean.toString(outdated));
    }

    public SignUpPromptData getBetaSignUpPromptData() {
        // Null when nothing was saved or the stored JSON cannot be parsed, as getObject returns.
        return getObject(BETA_SIGN_UP_PROMPT_DATA, SignUpPromptData.class);
    }

    public void setBetaSignUpPromptData(SignUpPromptData data) {
        // Written in the background through setObject, so a read right after this call may still
        // return the old data.
        setObject(BETA_SIGN_UP_PROMPT_DATA, data);
    }

    public boolean getHasBetaBeenInstalled() {
        // Defaults to false; clear() keeps this key.
        return getBoolean(BETA_INSTALLED, false);
    }

    public void setHasBetaBeenInstalled(boolean hasBetaBeenInstalled) {
        setBoolean(BETA_INSTALLED, hasBetaBeenInstalled);
    }

    /**
     * Key for the search experiments JSON, declared next to its accessors; clear() removes it.
     */
    private static final String SEARCH_EXPERIMENT_CONFIG = "SearchExperimentsConfig";
    public void setSearchExperimentConfig(SearchExperimentsConfigSource config) {
        // Queued on a background thread, so a getSearchExperimentConfig right after this call may
        // still return the previous value.
        this.setObject(SEARCH_EXPERIMENT_CONFIG, config);
    }

    public SearchExperimentsConfigSource getSearchExperimentConfig() {
        return getObject(SEARCH_EXPERIMENT_CONFIG, SearchExperimentsConfigSource.class);
    }

    /**
     * Package-private JSON store for the user summary; clear() removes it.
     */
    private static final String USER_SUMMARY = "user_summary";
    Summary getUserSummary() { return getObject(USER_SUMMARY, Summary.class); }
    void setUserSummary(Summary summary) { setObject(USER_SUMMARY, summary); }

    public void setObject(String key, Object object) {

        // Serializing and writing run inside fromCallable on the io scheduler, so the caller
        // returns at once and large objects do not block the calling thread. Two quick calls for
        // the same key are separate subscriptions and may finish in either order.
        Observable.fromCallable(() -> {
            long startTime = System.nanoTime();
            try {
                // A null object is written as the JSON text null, which getObject then reads back
                // as null.
                String stringifiedObject = mapper.writeValueAsString(object);
                setString(key, stringifiedObject);
            } catch (JsonProcessingException e) {
                LogUtil.logException(Log.WARN, TAG, e);
            }
            // Timing is logged only for non-null objects because the class name is taken from the
            // object itself.
            if (object != null) {
                LogUtil.log(Log.VERBOSE, TAG, "setObject %s took %d ms",
                        object.getClass().getSimpleName(),
                        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
            }
            // RxJava 2 does not allow a callable to return null, so an empty Optional is emitted
            // instead. Any other error is logged and then swallowed by onErrorResumeNext, so the
            // bare subscribe() never passes an error to the global RxJava handler.
            return Optional.absent();
        })
                .subscribeOn(Schedulers.io())
                .doOnError(e -> LogUtil.logException(Log.WARN, TAG, e))
                .onErrorResumeNext(Observable.empty())
                .subscribe();
    }

    /**
     * Reads the key as a string and parses it into type with the shared mapper; a missing key
     * returns null without using the mapper.
     */
    public <T> T getObject(String key, Class<T> type) {

        try {
            final String object = getString(key, null);
            return object != null ? mapper.readValue(object, type) : null;
        } catch (Exception e) {
            LogUtil.logException(Log.WARN, TAG, e);
        }

        return null;
    }

    public String[] getRemovedDidYouKnowContentIds() {
        // Reads the main store directly instead of through getString, with null meaning nothing
        // was saved.
        final String array = preferences.getString(REMOVED_DID_YOU_KNOW_IDS, null);
        String[] result = new String[0];
        if (array != null) {
            // The IDs are joined with '-' when written, so {"12","34"} is stored as "12-34" and
            // read back as two IDs. An ID that contains '-' comes back as separate pieces, and a
            // saved empty array comes back as one empty string.
            result = array.split("-");
        }

        return result;
    }

    public void setRemovedDidYouKnowContentIds(String[] removedDidYouKnowIds) {
        // TextUtils.join puts '-' between the elements, matching the split in the getter.
        final String array = TextUtils.join("-", removedDidYouKnowIds);
        setString(REMOVED_DID_YOU_KNOW_IDS, array);
    }

    public void saveEnquiryFieldsForRequest(EmailRequest request, String listingId) {
        // Each overload turns its request type into the shared enquiry form and saves it in the
        // main store under listingId, so getEnquiryFields can fill the form again for that
        // listing.
        PropertyEnquiryFormFieldsExtensions.saveFields(preferences,
                PropertyEnquiryFormFieldsExtensions.toPropertyEnquiryForm(request), listingId);
    }

    public void saveEnquiryFieldsForRequest(CreateViewingTrackerEnquiryRequest request, String listingId) {
        // Same path as the EmailRequest overload, for a viewing tracker enquiry request.
        PropertyEnquiryFormFieldsExtensions.saveFields(preferences,
                PropertyEnquiryFormFieldsExtensions.toPropertyEnquiryForm(request), listingId);
    }

    public void saveEnquiryFieldsForRequest(CreateViewingTrackerBookingRequest request, String listingId) {
        // Same path again, for a viewing tracker booking request.
        PropertyEnquiryFormFieldsExtensions.saveFields(preferences,
                PropertyEnquiryFormFieldsExtensions.toPropertyEnquiryForm(request), listingId);
    }

    public PropertyEnquiryFormFields.Fields getEnquiryFields(String listingId) {
        // Reads back the form saved for listingId by any of the three overloads above.
        return PropertyEnquiryFormFieldsExtensions.retrieveFields(preferences, listingId);
    }

    public boolean getAdDataSharingAllowed() {
        // Defaults to false, so ad data sharing stays off until a value is stored.
        return getBoolean(ALLOW_AD_DATA_SHARING, false);
    }

    void setAdDataSharingAllowed(boolean adDataSharingAllowed) {
        setBoolean(ALLOW_AD_DATA_SHARING, adDataSharingAllowed);
    }

    long getAdDataSharingPreferenceRefreshTime() {
        // 0 means the sharing preference has never been refreshed; clear() removes it.
        return getLong(AD_DATA_SHARING_PREFERENCE_REFRESH_TIME, 0);
    }

    void setAdDataSharingPreferenceRefreshTime(long time) {
        setLong(AD_DATA_SHARING_PREFERENCE_REFRESH_TIME, time);
    }

    public String getUserEmailId() {
        // Null when unset; clear() removes it.
        return getString(USER_EMID, null);
    }

    public void setUserEmailId(String userEmailId) {
        setString(USER_EMID, userEmailId);
    }

    public String getUserDeliveryPointId() {
        return getString(USER_DPID, null);
    }

    public void setUserDeliveryPointId(String userDeliveryPointId) {
        setString(USER_DPID, userDeliveryPointId);
    }

    public String getKruxUserSegments() {
        // Kept as a single string; null when unset.
        return getString(KRUX_USER_SEGMENTS, null);
    }

    public void setKruxUserSegments(String kruxUserSegments) {
        setString(KRUX_USER_SEGMENTS, kruxUserSegments);
    }

    public AdDemographicTargetingResponse getDemographicTargetingParameters() {
        // Parsed from JSON; null when unset, after a successful login, or when the stored text
        // cannot be read.
        return getObject(DEMOGRAPHIC_TRACKING_PARAMETERS, AdDemographicTargetingResponse.class);
    }

    public void setDemographicTargetingParameters(AdDemographicTargetingResponse demographicTrackingParams) {
        // Written in the background through setObject; passing null stores JSON null.
        setObject(DEMOGRAPHIC_TRACKING_PARAMETERS, demographicTrackingParams);
    }

    public long getDemographicTrackingParamsLastCheckedTime() {
        // DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME holds the same text as the _LONG key,
        // so this reads the same entry, and clear() keeps that entry.
        return getLong(DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME, 0);
    }

    public void setDemographicTrackingParamsLastCheckedTime(long time) {
        setLong(DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME, time);
    }

    public void setPasswordCiphertext(String ciphertext) {
        // Kept as the string given; clearFingerprintPreferences and clear() both remove it.
        setString(FINGERPRINT_CIPHER_TEXT, ciphertext);
    }

    public void setFingerprintEnabled(boolean enabled) {
        setBoolean(FINGERPRINT_PREFERENCE_ENABLED, enabled);
    }

    public String getPasswordCipherText() {
        // Null when no ciphertext is stored.
        return getString(FINGERPRINT_CIPHER_TEXT, null);
    }

    public boolean isFingerprintEnabled() {
        // Defaults to false. clearFingerprintPreferences leaves this flag in place, but clear()
        // removes it.
        return getBoolean(FINGERPRINT_PREFERENCE_ENABLED, false);
    }

    public boolean isStrictModeEnabled() {
        // Defaults to false.
        return getBoolean(STRICT_MODE, false);
    }

    public void setStrictModeEnabled(boolean strictModeEnabled) {
        setBoolean(STRICT_MODE, strictModeEnabled);
    }

    public boolean shouldShowFingerprintEnabledPrompt() {
        // Stored as text, unlike the other fingerprint flags; an unset key means the prompt is
        // shown.
        return Boolean.parseBoolean(getString(FINGERPRINT_SHOW_ENABLE_PROMPT, String.valueOf(true)));
    }

    public void setShowFingerprintEnabledPrompt(boolean show) {
        // Writes "true" or "false" as a string to match the getter's parseBoolean.
        setString(FINGERPRINT_SHOW_ENABLE_PROMPT, Boolean.toString(show));
    }

    public String getRegistrationEmail() {
        // Null once a login succeeds, since setSuccessfulLoginValues removes it.
        return getString(REGISTRATION_EMAIL, null);
    }

    public String getRegistrationPassword() {
        // Null when unset or after a successful login.
        return getString(REGISTRATION_PASSWORD, null);
    }

    public void setRegistrationEmailAndPassword(String registrationEmail, String registrationPassword) {
        // Both values go through one editor, so they are applied together.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(REGISTRATION_EMAIL, registrationEmail);
        editor.putString(REGISTRATION_PASSWORD, registrationPassword);
        editor.apply();
    }

    public String getRegistrationSecretKey() {
        return getString(REGISTRATION_SECRET_KEY, null);
    }

    public void setRegistrationSecretKey(String registrationSecretKey) {
        // Written with its own editor; unlike the email and password, a successful login does not
        // remove it.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(REGISTRATION_SECRET_KEY, registrationSecretKey);
        editor.apply();
    }

    public boolean isHapticFeedbackEnabled() {
        // Defaults to true; this class has the public key but no setter for it.
        return getBoolean(HAPTIC_FEEDBACK_ENABLED, true);
    }

    public int getRemoteConfigEnvironmentOrdinal() {
        // Stored as an int ordinal; when unset it is the ordinal of
        // FirebaseEnvironment.PRODUCTION.
        return preferences.getInt(REMOTE_CONFIG_ENVIRONMENT_ORDINAL, FirebaseEnvironment.PRODUCTION.ordinal());
    }

    @SuppressLint("ApplySharedPref")
    public void setRemoteConfigEnvironmentOrdinal(int ordinal) {
        // commit() writes to disk before returning, unlike the apply() used everywhere else; the
        // SuppressLint silences the lint warning about it.
        preferences.edit().putInt(REMOTE_CONFIG_ENVIRONMENT_ORDINAL, ordinal).commit();
    }

    public int getGringottsEnvironmentOrdinal() {
        // Falls back to the PRODUCTION ordinal when no environment has been chosen.
        int productionOrdinal = GringottsConfig.Environment.PRODUCTION.ordinal();
        return preferences.getInt(GRINGOTTS_ENVIRONMENT_KEY, productionOrdinal);
    }

    public void setGringottsEnvironmentOrdinal(int ordinal) {
        // Written with apply(), unlike the remote config ordinal above.
        preferences.edit().putInt(GRINGOTTS_ENVIRONMENT_KEY, ordinal).apply();
    }

    public String getBookACourierPickUpPhoneNumber() {
        // Null when unset; clear() removes it.
        return preferences.getString(BOOK_A_COURIER_PICK_UP_PHONE_NUMBER, null);
    }

    public void setBookACourierPickUpPhoneNumber(String phoneNumber) {
        preferences.edit().putString(BOOK_A_COURIER_PICK_UP_PHONE_NUMBER, phoneNumber).apply();
    }

    public int getImageSearchShowCount() {
        // The counter defaults to 0; the caller increments it by reading, adding and setting,
        // since this class has no increment method.
        return preferences.getInt(IMAGE_SEARCH_SHOW_COUNT, 0);
    }

    public void setImageSearchShowCount(int count) {
        preferences.edit().putInt(IMAGE_SEARCH_SHOW_COUNT, count).apply();
    }

    public int getLocalSearchShowCount() {
        // Same int counter pattern as the image search count.
        return preferences.getInt(LOCAL_SEARCH_SHOW_COUNT, 0);
    }

    public void setLocalSearchShowCount(int count) {
        preferences.edit().putInt(LOCAL_SEARCH_SHOW_COUNT, count).apply();
    }

    public boolean getLocalSearchOnboardingDontShowAgain() {
        // Defaults to false.
        return preferences.getBoolean(LOCAL_SEARCH_ONBOARDING_DONT_SHOW_AGAIN, false);
    }

    public void setLocalSearchOnboardingDontShowAgain(boolean dontShowAgain) {
        preferences.edit().putBoolean(LOCAL_SEARCH_ONBOARDING_DONT_SHOW_AGAIN, dontShowAgain).apply();
    }

    public boolean getLocationPermissionPermanentlyDenied() {
        // Defaults to false until a denial is recorded.
        return preferences.getBoolean(LOCATION_PERMISSION_PERMANENTLY_DENIED, false);
    }

    public Date getLocalSearchDiscoverStripeHidden() {
        // -1 means the stripe has never been hidden; any other value is the time it was hidden, in
        // epoch milliseconds.
        long timestamp = preferences.getLong(LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN, -1);
        return timestamp == -1 ? null : new Date(timestamp);
    }

    public void setLocalSearchDiscoverStripeHidden(boolean hidden) {
        // true stores the current time in epoch milliseconds, which the getter returns as a Date;
        // false deletes the key, so the getter returns null.
        if(hidden) {
            preferences.edit().putLong(LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN, new Date().getTime()).apply();
        } else {
            preferences.edit().remove(LOCAL_SEARCH_DISCOVER_STRIPE_HIDDEN).apply();
        }
    }

    public void setLocationPermissionPermanentlyDenied(boolean denied) {
        // Stored as a real boolean; clear() removes it.
        preferences.edit().putBoolean(LOCATION_PERMISSION_PERMANENTLY_DENIED, denied).apply();
    }

    public int getExperimentalFeaturesViewCount() {
        // Int counter defaulting to 0; clear() removes it.
        return preferences.getInt(EXPERIMENTAL_FEATURES_VIEW_COUNT, 0);
    }

    public void setExperimentalFeaturesViewCount(int count) {
        preferences.edit().putInt(EXPERIMENTAL_FEATURES_VIEW_COUNT, count).apply();
    }

    public boolean getExperimentalFeaturesFeedbackLeft() {
        // Defaults to false.
        return preferences.getBoolean(EXPERIMENTAL_FEATURES_FEEDBACK_LEFT, false);
    }

    public void setExperimentalFeaturesFeedbackLeft(boolean left) {
        preferences.edit().putBoolean(EXPERIMENTAL_FEATURES_FEEDBACK_LEFT, left).apply();
    }

    public String getExperimentalFeaturesLastModifiedKey() {
        // Null when no key has been stored.
        return preferences.getString(EXPERIMENTAL_FEATURES_LAST_MODIFIED_KEY, null);
    }

    public void setExperimentalFeaturesLastModifiedKey(String key) {
        preferences.edit().putString(EXPERIMENTAL_FEATURES_LAST_MODIFIED_KEY, key).apply();
    }

    public boolean isConfigStale() {
        // Defaults to false; clear() removes it.
        return getBoolean(CONFIG_STALE, false);
    }

    public void setConfigStale(boolean configStale) {
        setBoolean(CONFIG_STALE, configStale);
    }

    public String getLastSentCoverLetterMessage() {
        // Null when no message has been saved.
        return getString(LAST_SENT_COVER_LETTER_MESSAGE, null);
    }

    public void setLastSentCoverLetterMessage(String message) {
        setString(LAST_SENT_COVER_LETTER_MESSAGE, message);
    }

    public Long getUploadDisclaimerDate() {
        // 0 when never set; the long value is boxed into the Long return type.
        return getLong(DOCUMENT_UPLOAD_DISCLAIMER_DATE, 0);
    }

    public void setUploadDisclaimerDate(Long date) {
        // The Long is unboxed for setLong, so passing null throws a NullPointerException.
        setLong(DOCUMENT_UPLOAD_DISCLAIMER_DATE, date);
    }

    private void remove(String key) {
        // Removes a single key with its own editor and apply().
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public void clear() {
        // Removes every entry in the main store except the keys listed here, which are kept. For
        // example, the login token, user ID and fingerprint data are removed, while
        // UNIQUE_CLIENT_ID and the category ETag stay.
        clear(
                CATEGORY_ETAG,
                CATEGORY_LAST_CHECKED_TIME_LONG,
                TWO_TIER_LOCALITIES_LAST_CHANGED_LONG,
                SHIPPING_INTRO,
                USER_PUSH_NOTIFICATIONS_ENABLED,
                NOTIFICATIONS_VIBRATE_ENABLED,
                NOTIFICATIONS_SOUND_ENABLED,
                MEMBER_SUMMARY_NICKNAME,
                USE_WIDE_LAYOUT,
                KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION,
                DEMOGRAPHIC_TRACKING_PARAMETERS,
                DEMOGRAPHIC_TRACKING_PARAMETERS_LAST_CHECKED_TIME_LONG,
                DEAL_CHANNELS_SHOW_FEEDBACK,
                DEAL_CHANNELS_FEEDBACK_QUESTION_VERSION,
                BETA_INSTALLED,
                BETA_SIGN_UP_PROMPT_DATA,
                UNIQUE_CLIENT_ID
        );
    }

    public void clearFingerprintPreferences() {
        // Removes the reauthentication flag and the ciphertext in one apply(); the
        // fingerprint-enabled flag stays.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(FINGERPRINT_REAUTHENTICATION_REQUIRED);
        editor.remove(FINGERPRINT_CIPHER_TEXT);
        editor.apply();
    }

    /**
     * The parameter lists the keys to keep, not the keys to remove.
     */
    private void clear(String... keysToIgnore) {
        // Removals are only staged in the editor until apply(), so the map returned by getAll does
        // not change while it is looped over.
        Map<String, ?> allEntries = preferences.getAll();
        SharedPreferences.Editor editor = preferences.edit();
        List<String> ignoredList = Arrays.asList(keysToIgnore);
        for (String key : allEntries.keySet()) {
            if (!ignoredList.contains(key)) {
                editor.remove(key);
            }
        }

        // One apply() commits all the staged removals together.
        editor.apply();
    }

    private String getString(String key, String defaultValue) {
        // SharedPreferences throws a ClassCastException if the key holds a non-string value.
        return preferences.getString(key, defaultValue);
    }

    private void setString(String key, String value) {
        // Each helper opens and applies its own editor, so updates to several keys made through
        // these helpers are separate writes.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        // Throws a ClassCastException if the key was stored as text, as some flags in this class
        // are.
        return preferences.getBoolean(key, defaultValue);
    }

    private void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private long getLong(String key, long defaultValue) {
        // 0 or the given default when the key is unset.
        return preferences.getLong(key, defaultValue);
    }

    private void setLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void setThemeSetting(ThemeSettings themeSettings) {
        // Stores the enum constant's name, for example "DARK_MODE".
        preferences.edit().putString(THEME_SETTING, themeSettings.name()).apply();
    }

    public ThemeSettings getThemeSetting() {
        // An unset key falls back to SYSTEM_DEFAULT's name, and stored text that does not match a
        // constant also becomes SYSTEM_DEFAULT.
        return ThemeSettings.toThemeSettings(preferences.getString(THEME_SETTING, ThemeSettings.SYSTEM_DEFAULT.name()));
    }

    /**
     * Theme choices are stored by constant name, so renaming a constant makes saved values read
     * back as SYSTEM_DEFAULT.
     */
    public enum ThemeSettings {
        LIGHT_MODE,
        DARK_MODE,
        SYSTEM_DEFAULT;

        static public ThemeSettings toThemeSettings(String name) {
            try {
                // valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for null; both are caught, so text like "BLUE" returns
                // SYSTEM_DEFAULT.
                return ThemeSettings.valueOf(name);
            } catch (Exception ignored) {
                return SYSTEM_DEFAULT;
            }
        }
    }
}
