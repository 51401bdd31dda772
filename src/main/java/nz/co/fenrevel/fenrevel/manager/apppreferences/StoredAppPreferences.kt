/*
 * Stores app settings, session values and small serialized objects, and exposes them as Kotlin
 * properties and suspend getter/setter pairs for the AppPreferences interface. Most properties
 * delegate to legacy delegate objects built over the injected preferences store, each bound to one
 * key and a default. Other members call getValueFlow or setValue directly and take the first
 * emitted value. Property accessors that wrap suspend calls in runBlocking block the calling
 * thread until the store answers. The companion declares two Context-level DataStores: one holds
 * enquiry form fields and migrates selected keys from SharedPreferences, the other holds the
 * registration id.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import android.content.Context
import android.text.TextUtils
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.preferences.api.AppPreferences as FenrevelPreferences
import nz.co.fenrevel.preferences.api.PreferencesListener
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreferenceNullable
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.BooleanAppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.IntAppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.LongAppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.ObjectAppPreference
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.StringAppPreferenceNullable
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxEntry
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.gringotts.domain.GringottsConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.AppPreferenceBooleanString
import nz.co.fenrevel.fenrevel.manager.apppreferences.legacydelegates.IntStringAppPreference
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import java.time.Instant
import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.PropertyEnquiryFormFields
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.PropertyEnquiryFormFieldsExtensions.retrieveFields
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.PropertyEnquiryFormFieldsExtensions.saveFields
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.PropertyEnquiryFormFieldsExtensions.toPropertyEnquiryForm
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import java.util.UUID

/**
 * Takes a Context, used only to reach the two companion DataStores, and a FenrevelPreferences
 * store that every delegate and direct getValueFlow/setValue call in the class reads and writes.
 */
class StoredAppPreferences(
    private val context: Context,
    val preferences: FenrevelPreferences
) : AppPreferences {

    /**
     * Resolved once at construction through the companion extension; the preferencesDataStore
     * delegate hands back one DataStore per file name, so this field holds the same instance that
     * any other access would get.
     */
    private val noBackUpDataStore = context.noBackUpPreferenceDataStore

    /**
     * Each overload turns its request type into the common enquiry form and writes it with
     * saveFields under commentKey; getEnquiryFields reads by the same key, so a caller must pass
     * matching commentKey values to get back what was saved.
     */
    override fun saveEnquiryFieldsForRequest(request: EmailRequest, commentKey: String) =
        context.preferenceDataStore.saveFields(request.toPropertyEnquiryForm(), commentKey)

    override fun saveEnquiryFieldsForRequest(request: CreateViewingTrackerEnquiryRequest, commentKey: String) =
        context.preferenceDataStore.saveFields(request.toPropertyEnquiryForm(), commentKey)

    override fun saveEnquiryFieldsForRequest(request: CreateViewingTrackerBookingRequest, commentKey: String) =
        context.preferenceDataStore.saveFields(request.toPropertyEnquiryForm(), commentKey)

    /**
     * Reads the fields that saveFields stored under commentKey from preferenceDataStore, not from
     * the injected preferences store.
     */
    override fun getEnquiryFields(commentKey: String): PropertyEnquiryFormFields.Fields =
        context.preferenceDataStore.retrieveFields(commentKey)

    /**
     * The default true is passed explicitly, so a read before any write reports push notifications
     * as enabled.
     */
    private val pushNotificationsEnabledPref =
        AppPreferenceBooleanString(preferences, PreferencesKeys.KEY_GCM_USER_PUSH_NOTIFICATIONS_ENABLED, true)
    override var pushNotificationsEnabled: Boolean by pushNotificationsEnabledPref

    /**
     * No default is passed here or for the sound flag below, so reads before any write give
     * whatever default the delegate itself uses.
     */
    private val pushNotificationsVibrateEnabledPref =
        AppPreferenceBooleanString(preferences, PreferencesKeys.KEY_GCM_NOTIFICATIONS_VIBRATE_ENABLED)
    override var pushNotificationsVibrateEnabled: Boolean by pushNotificationsVibrateEnabledPref

    private val pushNotificationsSoundEnabledPref =
        AppPreferenceBooleanString(preferences, PreferencesKeys.KEY_GCM_NOTIFICATIONS_SOUND_ENABLED)
    override var pushNotificationsSoundEnabled: Boolean by pushNotificationsSoundEnabledPref

    /**
     * The nullable delegates for the auth and registration values all default to null, so null is
     * what callers see until a value has been written.
     */
    private val xAuthTokenSecretPref =
        AppPreferenceNullable<String>(preferences, PreferencesKeys.KEY_XAUTH_TOKEN_SECRET, null)
    override var xAuthTokenSecret: String? by xAuthTokenSecretPref

    private val xAuthTokenPref =
        AppPreferenceNullable<String>(preferences, PreferencesKeys.KEY_XAUTH_TOKEN, null)
    override var xAuthToken: String? by xAuthTokenPref

    private val userIdPref = AppPreferenceNullable<String>(preferences, PreferencesKeys.KEY_XAUTH_USER_ID, null)
    override var userId: String? by userIdPref

    private val registrationPasswordPref =
        AppPreferenceNullable<String>(preferences, PreferencesKeys.KEY_REGISTRATION_PASSWORD, null)
    override var registrationPassword: String? by registrationPasswordPref

    private val registrationSecretKeyPref =
        AppPreferenceNullable<String>(preferences, PreferencesKeys.KEY_REGISTRATION_SECRET_KEY, null)
    override var registrationSecretKey: String? by registrationSecretKeyPref

    private val registrationUnencryptedEmailPref =
        AppPreferenceNullable<String>(preferences, PreferencesKeys.KEY_REGISTRATION_UNENCRYPTED_EMAIL, null)
    override var registrationUnencryptedEmail: String? by registrationUnencryptedEmailPref

    /**
     * A plain AppPreference typed by its default, false, which gives the property its Boolean
     * type.
     */
    private val shouldShowJobsAppBannerPref =
        AppPreference(preferences, PreferencesKeys.KEY_SHOW_JOBS_BANNER, false)
    override var shouldShowJobsAppBanner: Boolean by shouldShowJobsAppBannerPref

    /**
     * Builds the key inline from a raw string instead of a PreferencesKeys constant; removal only
     * affects an entry whose key text matches exactly.
     */
    @Deprecated("This functionality is being removed, we just need to remember to cleanup if coming back")
    override fun removeWantsToSeeR18Categories() {
        preferences.removeValue(stringPreferencesKey("WANTS_TO_SEE_R18_CATEGORIES_KEY"))
    }

    private val useWideLayoutPropertyPref = AppPreference(
        preferences,
        PreferencesKeys.KEY_USE_WIDE_LAYOUT_PROPERTY,
        true
    )
    override var useWideLayoutProperty: Boolean by useWideLayoutPropertyPref

    /**
     * Kept as one string joined by "-" and split back on read; for example ["a1","b2"] is stored
     * as "a1-b2" and read back as ["a1","b2"]. An id that itself contains "-" comes back as
     * several ids, and an empty array is stored as an empty string that reads back as a
     * one-element array; only an absent key gives emptyArray.
     */
    override var removedDidYouKnowContentIds: Array<String>
        get() = runBlocking {
            // firstOrNull takes the current value and stops collecting; with a null default an
            // absent key gives null, which falls through to emptyArray.
            preferences.getValueFlow(PreferencesKeys.KEY_REMOVED_DID_YOU_KNOW_IDS, null)
                .firstOrNull()
                ?.split("-")
                ?.toTypedArray()
                ?: emptyArray()
        }
        set(value) = runBlocking {
            // The setter blocks the calling thread until the joined string is written.
            preferences.setValue(
                PreferencesKeys.KEY_REMOVED_DID_YOU_KNOW_IDS,
                TextUtils.join("-", value)
            )
        }

    private val removedCovidCardIdPref =
        AppPreference(preferences, PreferencesKeys.KEY_COVID_CARD_ID, "")
    override var removedCovidCardId: String by removedCovidCardIdPref

    /**
     * The image search and local search counters both start at 0 before any write.
     */
    private val imageSearchShowCountPref =
        AppPreference(preferences, PreferencesKeys.KEY_IMAGE_SEARCH_SHOW_COUNT, 0)
    override var imageSearchShowCount: Int by imageSearchShowCountPref

    /**
     * Starts at 0 until a version code has been written.
     */
    private val flexibleUpdateVersionCodePref =
        AppPreference(preferences, PreferencesKeys.FLEXIBLE_UPDATE, 0)
    override var flexibleUpdateVersionCode: Int by flexibleUpdateVersionCodePref

    private val localSearchShowCountPref =
        AppPreference(preferences, PreferencesKeys.KEY_LOCAL_SEARCH_SHOW_COUNT, 0)
    override var localSearchShowCount: Int by localSearchShowCountPref

    private val bookACourierPickUpPhoneNumberPref = AppPreferenceNullable<String>(
        preferences, PreferencesKeys.KEY_BOOK_A_COURIER_PICK_UP_PHONE_NUMBER, null
    )
    override var bookACourierPickUpPhoneNumber: String? by bookACourierPickUpPhoneNumberPref

    /**
     * The class token lets the delegate rebuild an AdDemographicTargetingResponse from what it
     * stored; the property is nullable, so callers must handle no stored object.
     */
    private val demographicTargetingParametersPref =
        ObjectAppPreference(
            preferences,
            PreferencesKeys.KEY_DEMOGRAPHIC_TARGETING_PARAMETERS,
            AdDemographicTargetingResponse::class.java
        )
    override var demographicTargetingParameters: AdDemographicTargetingResponse? by demographicTargetingParametersPref

    /**
     * Defaults to 0L before the first write.
     */
    private val demographicTrackingParamsLastCheckedTimePref =
        AppPreference(
            preferences,
            PreferencesKeys.KEY_DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_CHECKED_TIME,
            0L
        )
    override var demographicTrackingParamsLastCheckedTime: Long by demographicTrackingParamsLastCheckedTimePref

    /**
     * Uses a raw string key, as do several properties below; the key text has to stay exactly as
     * written for values already stored under it to keep being read.
     */
    private val adDataSharingAllowedPref =
        BooleanAppPreference(preferences, "ALLOW_AD_DATA_SHARING")
    override var adDataSharingAllowed: Boolean by adDataSharingAllowedPref

    private val adDataSharingPreferenceRefreshTimePref =
        LongAppPreference(
            preferences,
            "AD_DATA_SHARING_PREFERENCE_REFRESH_TIME"
        )
    override var adDataSharingPreferenceRefreshTime: Long by adDataSharingPreferenceRefreshTimePref

    /**
     * The email id and delivery point id are nullable strings under raw keys, read as null until
     * written.
     */
    private val userEmailIdPref = StringAppPreferenceNullable(preferences, "USER_EMID")
    override var userEmailId: String? by userEmailIdPref

    private val userDeliveryPointIdPref = StringAppPreferenceNullable(preferences, "USER_DPID")
    override var userDeliveryPointId: String? by userDeliveryPointIdPref

    private val isStrictModeEnabledPref = BooleanAppPreference(preferences, "STRICT_MODE")
    override var isStrictModeEnabled: Boolean by isStrictModeEnabledPref
    /**
     * The key string is kept exactly as written; changing any character points the property at a
     * different, empty entry.
     */
    private val seenOnboardingMessagesPref = BooleanAppPreference(preferences, "messsages_onboarding_seen")
    override var seenOnboardingMessages: Boolean by seenOnboardingMessagesPref

    /**
     * Uses the same key string as getLastReadActivityFeedId and setLastReadActivityFeedId below,
     * and as one of the keys migrated from SharedPreferences into preferenceDataStore in the
     * companion.
     */
    private val lastReadActivityFeedIdPref =
        ObjectAppPreference(
            preferences,
            "NEW_ACTIVITY_FEED_LAST_READ_ID",
            ActivityFeedEvent.Id::class.java
        )
    override var lastReadActivityFeedId: ActivityFeedEvent.Id? by lastReadActivityFeedIdPref

    private val mysteryBoxEntryPref =
        ObjectAppPreference(preferences, "mystery_box", MysteryBoxEntry::class.java)
    override var mysteryBoxEntry: MysteryBoxEntry? by mysteryBoxEntryPref

    /**
     * Stores the whole ListingTemplate object under one key, with the class token used to rebuild
     * it on read.
     */
    private val templatePref =
        ObjectAppPreference(preferences, PreferencesKeys.KEY_LISTING_TEMPLATE, ListingTemplate::class.java)
    override var template: ListingTemplate? by templatePref

    /**
     * Defaults to the string "NEW" before any mode has been written.
     */
    private val listingTemplateManagerModePref =
        AppPreference(preferences, PreferencesKeys.KEY_TEMPLATE_MANAGER_MODE, "NEW")
    override var listingTemplateManagerMode: String by listingTemplateManagerModePref

    /**
     * Int property backed by IntStringAppPreference under a raw key, with no explicit default
     * passed.
     */
    private val activityFeedNotificationCountPref =
        IntStringAppPreference(preferences, "ACTIVITY_FEED_NOTIFICATION_COUNT")
    override var activityFeedNotificationCount: Int by activityFeedNotificationCountPref

    /**
     * Both introduction flags default to true, so each introduction counts as enabled until false
     * is written.
     */
    private val activityFeedDismissIntroductionEnabledPref =
        AppPreferenceBooleanString(
            preferences,
            PreferencesKeys.KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION,
            true
        )
    override var activityFeedDismissIntroductionEnabled: Boolean by activityFeedDismissIntroductionEnabledPref

    private val shippingIntroductionEnabledPref =
        AppPreferenceBooleanString(preferences, PreferencesKeys.KEY_SHIPPING_INTRODUCTION_ENABLED, true)
    override var shippingIntroductionEnabled: Boolean by shippingIntroductionEnabledPref

    /**
     * BooleanAppPreference with an explicit default of true, unlike the other BooleanAppPreference
     * properties, which pass none.
     */
    private val addBankAccountIntroductionEnabledPref =
        BooleanAppPreference(preferences, "ADD_BANK_ACCOUNT_INTRO", true)
    override var addBankAccountIntroductionEnabled: Boolean by addBankAccountIntroductionEnabledPref

    private val isConfigStalePref = BooleanAppPreference(preferences, "CONFIG_STALE")
    override var isConfigStale: Boolean by isConfigStalePref

    /**
     * Stores an enum ordinal, defaulting to PRODUCTION's ordinal; reordering the Environment
     * constants changes which environment an already stored number maps to.
     */
    private val gringottsEnvironmentOrdinalPref = IntAppPreference(
        preferences,
        "gringotts_environment_ordinal",
        GringottsConfig.Environment.PRODUCTION.ordinal
    )
    override var gringottsEnvironmentOrdinal: Int by gringottsEnvironmentOrdinalPref

    /**
     * Same ordinal scheme as above, for SegmentAndBrazeEnvironment, under its own key.
     */
    private val segmentAndBrazeEnvironmentPref = IntAppPreference(
        preferences,
        "segment_environment_ordinal",
        SegmentAndBrazeConfig.SegmentAndBrazeEnvironment.PRODUCTION.ordinal
    )
    override var segmentAndBrazeEnvironment: Int by segmentAndBrazeEnvironmentPref

    // Last cover letter/message sent
    private val lastSentCoverLetterMessagePref =
        StringAppPreferenceNullable(preferences, "last_sent_cover_letter_message")
    override var lastSentCoverLetterMessage: String? by lastSentCoverLetterMessagePref

    /**
     * Boolean under a raw key with no explicit default.
     */
    private val hasJobsProfilePref =
        BooleanAppPreference(preferences, "has_jobs_profile")
    override var hasJobsProfile: Boolean by hasJobsProfilePref

    /**
     * Long under a raw key with no explicit default.
     */
    private val uploadDisclaimerDatePref =
        LongAppPreference(preferences, "document_upload_disclaimer_date")
    override var uploadDisclaimerDate: Long by uploadDisclaimerDatePref

    /**
     * Kept separately from the home-screen time below, so the two checks are tracked
     * independently; both default to 0L.
     */
    private val notificationPermissionLastCheckedTimePref = AppPreference(
        preferences,
        PreferencesKeys.KEY_NOTIFICATION_PERMISSION_LAST_CHECKED_TIME,
        0L
    )
    override var notificationPermissionLastCheckedTime: Long by notificationPermissionLastCheckedTimePref

    private val notificationPermissionLastCheckedTimeHomeScreenPref = AppPreference(
        preferences,
        PreferencesKeys.KEY_NOTIFICATION_PERMISSION_LAST_CHECKED_TIME_HOME_SCREEN,
        0L
    )
    override var notificationPermissionLastCheckedTimeHomeScreen: Long by notificationPermissionLastCheckedTimeHomeScreenPref

    /**
     * Defaults to false until a denial has been recorded.
     */
    private val notificationPermissionPromptDeniedPref = AppPreference(
        preferences,
        PreferencesKeys.KEY_NOTIFICATION_PERMISSION_PROMPT_DENIED,
        false
    )
    override var notificationPermissionPromptDenied: Boolean by notificationPermissionPromptDeniedPref

    override suspend fun hasSavedDraft(): Boolean {
        // first() suspends until the store emits once; the elvis covers a null emission and gives
        // false.
        return preferences.getValueFlow(PreferencesKeys.HAS_SAVED_DRAFT, false).first() ?: false
    }

    /**
     * Writes the flag first and then the current time in epoch milliseconds, as two separate
     * setValue calls rather than one edit.
     */
    override suspend fun setDraftEnabled() {
        preferences.setValue(PreferencesKeys.HAS_SAVED_DRAFT, true)
        preferences.setValue(PreferencesKeys.LEGACY_DRAFT_LAST_UPDATE_TIME, Instant.now().toEpochMilli())
    }

    /**
     * Removing the timestamp, rather than zeroing it, makes getDraftLastUpdatedTime fall back to
     * its 0L default afterwards.
     */
    override suspend fun clearDraftEnabled() {
        preferences.setValue(PreferencesKeys.HAS_SAVED_DRAFT, false)
        preferences.remove(PreferencesKeys.LEGACY_DRAFT_LAST_UPDATE_TIME)
    }

    override suspend fun getDraftLastUpdatedTime(): Long {
        // Returns 0L when no draft time is stored, which is the state clearDraftEnabled leaves
        // behind.
        return preferences.getValueFlow(PreferencesKeys.LEGACY_DRAFT_LAST_UPDATE_TIME, 0L).first() ?: 0L
    }

    /**
     * Registration and unregistration go straight to the injected store; this class keeps no
     * listener list of its own.
     */
    override fun registerOnAppPreferenceChangeListener(listener: PreferencesListener.OnAppPreferenceChangeListener) {
        preferences.registerOnAppPreferenceChangeListener(listener)
    }

    override fun unregisterOnAppPreferenceChangeListener(listener: PreferencesListener.OnAppPreferenceChangeListener) {
        preferences.unregisterOnAppPreferenceChangeListener(listener)
    }

    /**
     * Returns the key's name string, not the stored client id.
     */
    override val uniqueClientIdKey: String
        get() = PreferencesKeys.KEY_UNIQUE_CLIENT_ID.name

    /**
     * Returns the stored id if there is one; otherwise it generates a random UUID, writes it and
     * returns it, so later reads return that stored value. This blocking getter and
     * getUniqueClientId share the same key and logic.
     */
    override val uniqueClientId: String
        get() = runBlocking {
            preferences.getValueFlow(PreferencesKeys.KEY_UNIQUE_CLIENT_ID, null).firstOrNull()
                ?: UUID.randomUUID().toString().also {
                    preferences.setValue(PreferencesKeys.KEY_UNIQUE_CLIENT_ID, it)
                }
        }

    /**
     * Suspend form of uniqueClientId with the same read-or-generate-and-store steps, without
     * runBlocking.
     */
    override suspend fun getUniqueClientId(): String {
        return preferences.getValueFlow(PreferencesKeys.KEY_UNIQUE_CLIENT_ID, null).firstOrNull()
            ?: UUID.randomUUID().toString().also {
                preferences.setValue(PreferencesKeys.KEY_UNIQUE_CLIENT_ID, it)
            }
    }

    /**
     * Stored as the enum constant's name; an absent value reads as SYSTEM_DEFAULT. valueOf throws
     * IllegalArgumentException for a stored name that no longer matches a constant, so renaming a
     * constant breaks reads of values already saved.
     */
    override var themeSettings: ThemeSettings
        get() = runBlocking {
            preferences.getValueFlow(PreferencesKeys.KEY_THEME_SETTING, null).firstOrNull()?.let {
                ThemeSettings.valueOf(it)
            } ?: ThemeSettings.SYSTEM_DEFAULT
        }
        set(value) = runBlocking {
            preferences.setValue(PreferencesKeys.KEY_THEME_SETTING, value.name)
        }

    /**
     * The experimental-features keys are built inline from strings; each getter and its setter
     * must use the identical string to reach the same entry.
     */
    override suspend fun getExperimentalFeaturesViewCount(): Int {
        return preferences.getValueFlow(intPreferencesKey("EXPERIMENTAL_FEATURES_view_count"), 0).first() ?: 0
    }

    override suspend fun setExperimentalFeaturesViewCount(count: Int) {
        preferences.setValue(intPreferencesKey("EXPERIMENTAL_FEATURES_view_count"), count)
    }

    override suspend fun getExperimentalFeaturesFeedbackLeft(): Boolean {
        return preferences.getValueFlow(booleanPreferencesKey("EXPERIMENTAL_FEATURES_feedback_seen"), false).first() ?: false
    }

    override suspend fun setExperimentalFeaturesFeedbackLeft(value: Boolean) {
        preferences.setValue(booleanPreferencesKey("EXPERIMENTAL_FEATURES_feedback_seen"), value)
    }

    override suspend fun getExperimentalFeaturesLastModifiedKey(): String? {
        // Unlike the getters above there is no elvis, so null is returned when no key has been
        // stored.
        return preferences.getValueFlow(stringPreferencesKey("EXPERIMENTAL_FEATURES_last_modified_key"), null).first()
    }

    override suspend fun setExperimentalFeaturesLastModifiedKey(value: String) {
        preferences.setValue(stringPreferencesKey("EXPERIMENTAL_FEATURES_last_modified_key"), value)
    }

    /**
     * Wraps the same injected preferences store; the four category accessors below only forward to
     * it.
     */
    private val categoryManagerPreferences = CategoryManagerPreferences(preferences)

    override suspend fun getCategoryETAG(): String? = categoryManagerPreferences.getCategoryETAG()

    override suspend fun setCategoryETAG(tag: String?) = categoryManagerPreferences.setCategoryETAG(tag)

    override suspend fun getCategoryLastCheckedTime(): Long = categoryManagerPreferences.getCategoryLastCheckedTime()

    override suspend fun setCategoryLastCheckedTime(time: Long) = categoryManagerPreferences.setCategoryLastCheckedTime(time)

    /**
     * Defaults to 0L until a timestamp has been written.
     */
    override suspend fun getSegmentLastIdentifiedTime(): Long {
        return preferences.getValueFlow(longPreferencesKey("segment_last_identified_timestamp"), 0L).first() ?: 0L
    }

    override suspend fun setSegmentLastIdentifiedTime(timestamp: Long) {
        preferences.setValue(longPreferencesKey("segment_last_identified_timestamp"), timestamp)
    }

    override suspend fun getIsPingOnByDefaultInfoBoxDisplayedOnce(): Boolean {
        // Defaults to false until the flag has been written.
        return preferences.getValueFlow(booleanPreferencesKey("ping_on_by_default_infobox_displayed_once"), false).first() ?: false
    }

    override suspend fun setIsPingOnByDefaultInfoBoxDisplayedOnce(enabled: Boolean) {
        preferences.setValue(booleanPreferencesKey("ping_on_by_default_infobox_displayed_once"), enabled)
    }

    /**
     * Backed by the no-backup DataStore, not the injected preferences store.
     */
    override var savedRegistrationId: String?
        get() = runBlocking {
            // orEmpty makes the getter return an empty string, never null, when the key is absent,
            // including after null was set.
            noBackUpDataStore.data.first()[PreferencesKeys.PREF_REGISTRATION_ID].orEmpty()
        }
        set(value) = runBlocking {
            // edit applies the change as one transaction: a non-null value is written and null
            // removes the key.
            noBackUpDataStore.edit { mutablePreferences ->
                if (value != null) {
                    mutablePreferences[PreferencesKeys.PREF_REGISTRATION_ID] = value
                } else {
                    mutablePreferences.remove(PreferencesKeys.PREF_REGISTRATION_ID)
                }
            }
        }

    /**
     * Reads the same key that the lastReadActivityFeedId delegate uses, rebuilding the object from
     * the class token.
     */
    override suspend fun getLastReadActivityFeedId(): ActivityFeedEvent.Id? {
        return preferences.getObject(
            stringPreferencesKey("NEW_ACTIVITY_FEED_LAST_READ_ID"),
            ActivityFeedEvent.Id::class.java
        )
    }

    override suspend fun setLastReadActivityFeedId(id: ActivityFeedEvent.Id) {
        preferences.setObject(stringPreferencesKey("NEW_ACTIVITY_FEED_LAST_READ_ID"), id)
    }

    override suspend fun getPaymentPreferencesMigrationVersion(): Int {
        // Returns 0 when no migration version has been recorded.
        return preferences.getValueFlow(PreferencesKeys.KEY_PAYMENT_PREFERENCES_MIGRATION_VERSION, 0).first() ?: 0
    }

    override suspend fun setPaymentPreferencesMigrationVersion(version: Int) {
        preferences.setValue(PreferencesKeys.KEY_PAYMENT_PREFERENCES_MIGRATION_VERSION, version)
    }

companion object {
    /**
     * The DataStore file shares its name with the SharedPreferences file it migrates from. On
     * first access only the two listed keys are copied over, and SharedPreferencesMigration then
     * deletes those keys from SharedPreferences.
     */
    val Context.preferenceDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "nz.co.fenrevel.fenrevel_preferences",
        corruptionHandler = ReplaceFileCorruptionHandler {
            // A corrupt file is replaced with empty preferences, so every stored value in it is
            // dropped instead of the read failing.
            emptyPreferences()
        },
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "nz.co.fenrevel.fenrevel_preferences",
                    keysToMigrate = setOf(
                        CategoryManagerPreferences.KEY_CATEGORY_LAST_CHECKED_TIME.name,
                        "NEW_ACTIVITY_FEED_LAST_READ_ID"
                    )
                )
            )
        }
    )

    /**
     * With no keysToMigrate given, SharedPreferencesMigration copies every key from the same-named
     * SharedPreferences file on first access. A corrupt file is likewise reset to empty.
     */
    val Context.noBackUpPreferenceDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "fenrevel_preferences_no_backup",
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()
        },
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "fenrevel_preferences_no_backup"
                )
            )
        }
    )

    /**
     * Groups a fixed set of keys in one array, including both category-manager keys and the unique
     * client id key that uniqueClientId writes.
     */
    val cachedKeys: Array<Preferences.Key<*>> = arrayOf(
        CategoryManagerPreferences.KEY_CATEGORY_ETAG,
        CategoryManagerPreferences.KEY_CATEGORY_LAST_CHECKED_TIME,
        PreferencesKeys.KEY_SHIPPING_INTRODUCTION_ENABLED,
        PreferencesKeys.KEY_GCM_USER_PUSH_NOTIFICATIONS_ENABLED,
        PreferencesKeys.KEY_GCM_NOTIFICATIONS_VIBRATE_ENABLED,
        PreferencesKeys.KEY_GCM_NOTIFICATIONS_SOUND_ENABLED,
        PreferencesKeys.KEY_USE_WIDE_LAYOUT,
        PreferencesKeys.KEY_ACTIVITY_FEED_DISMISS_INTRODUCTION,
        PreferencesKeys.KEY_BETA_INSTALLED,
        PreferencesKeys.KEY_BETA_SIGN_UP_PROMPT_DATA,
        PreferencesKeys.KEY_UNIQUE_CLIENT_ID
    )
}
}
